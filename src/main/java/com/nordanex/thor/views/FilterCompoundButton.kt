/*
 * Shows a filter icon whose appearance follows a checked flag. Clicks and long clicks on its
 * inflated root view are forwarded to optional Kotlin callbacks, which are set through
 * lambda-taking setters and cleared when the view leaves the window.
 */
package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordanex.thor.R

class FilterCompoundButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    private var isChecked = false
    private var onClickListener: (() -> Unit)? = null
    private var onLongClickListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_filter_button, this, true)
        // The listeners are attached to the inflated root_view, not to this FrameLayout, so taps
        // on root_view reach only the callbacks passed to the lambda setters below.
        findViewById<ConstraintLayout>(R.id.root_view).setOnClickListener {
            onClickListener?.invoke()
        }
        findViewById<ConstraintLayout>(R.id.root_view).setOnLongClickListener {
            // Returns true and consumes the long press only when a callback is set; otherwise it
            // returns false, leaving the press unconsumed.
            onLongClickListener?.run {
                invoke()
                true
            } ?: false
        }
    }

    fun setChecked(isChecked: Boolean) {
        this.isChecked = isChecked
        // When checked, shows the open-filter icon and the checkmark; when unchecked, shows the
        // plain icon and removes the checkmark from the layout with GONE.
        findViewById<ImageView>(R.id.iv_filter).setImageResource(if (isChecked) R.drawable.ic_filter_open else R.drawable.ic_filter)
        findViewById<ImageView>(R.id.iv_checkmark).visibility = if (isChecked) VISIBLE else GONE
    }

    fun setOnClickListener(callback: (() -> Unit)?) {
        onClickListener = callback
    }

    fun setOnLongClickListener(callback: (() -> Unit)?) {
        onLongClickListener = callback
    }

    override fun onDetachedFromWindow() {
        // Clearing on detach drops references to the callers' lambdas, so a view that is attached
        // again needs its callbacks set again.
        onLongClickListener = null
        onClickListener = null
        super.onDetachedFromWindow()
    }
}
