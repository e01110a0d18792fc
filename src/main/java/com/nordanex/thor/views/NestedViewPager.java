/*
 * A ViewPager whose height follows the page handed to measureCurrentView instead of staying fixed.
 * onMeasure measures that page with an unbounded height, keeps the larger of its height and the
 * resolved minimum, and re-measures the pager at exactly that size. The result is recorded in
 * lastHeight as a full measure spec. Saving and restoring wrap the base state in a Bundle together
 * with lastHeight, so after recreation, and before any page is set, the pager keeps its earlier
 * height.
 */
package com.nordanex.thor.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class NestedViewPager extends ViewPager {
    private View mCurrentView = null;
    private int lastHeight = 0;

    final String LAST_HEIGHT_KEY = "LAST_HEIGHT_KEY";
    final String SAVED_STATE_KEY = "SAVED_STATE_KEY";

    public NestedViewPager(Context context) {
        super(context);
    }

    public NestedViewPager(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if(state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            this.lastHeight = bundle.getInt(LAST_HEIGHT_KEY);
            requestLayout();
            // The ViewPager's own state is unwrapped from the Bundle before it is passed on, which
            // mirrors how onSaveInstanceState nested it.
            super.onRestoreInstanceState(bundle.getParcelable(SAVED_STATE_KEY));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putInt(LAST_HEIGHT_KEY, lastHeight);
        bundle.putParcelable(SAVED_STATE_KEY, super.onSaveInstanceState());
        return bundle;
    }

    // Sizes the pager to the height of the current page, never below the minimum height.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mCurrentView == null) {
            // With no page set, a nonzero lastHeight is a stored EXACTLY spec, so getSize recovers
            // its pixel height; zero means nothing was recorded and the base measurement stands.
            setMeasuredDimension(getMeasuredWidth(), lastHeight!=0?MeasureSpec.getSize(lastHeight):getMeasuredHeight());
        } else {
            int minHeight = getMinimumHeight();
            mCurrentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int currentViewHeight = mCurrentView.getMeasuredHeight();
            // resolveSize lets the parent spec raise or cap the minimum: a minimum of 120 under an
            // EXACTLY 500 spec becomes 500, so a 300-pixel page still gets a 500-pixel pager.
            minHeight = resolveSize(minHeight, heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((currentViewHeight > minHeight) ? currentViewHeight : minHeight, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // This stores the whole spec, mode bits included, which is why the branch without a
            // page unpacks it with getSize.
            lastHeight = heightMeasureSpec;
        }
    }

    public void measureCurrentView(View currentView) {
        mCurrentView = currentView;
        requestLayout();
    }

    public int measureFragment(View view) {
        if (view == null)
            return 0;

        // UNSPECIFIED in both dimensions lets the view report its natural height, and a null view
        // counts as zero.
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        return view.getMeasuredHeight();
    }
}
