/*
 * Concrete binding for the tickets list. It connects the root SwipeRefreshLayout's pull-to-refresh
 * to TicketsController.onRefreshTickets. The constructor maps two slots (root at 0, ticketsList at
 * 1), creates one OnRefreshListener with source id 1 and calls invalidateAll. executeBindings
 * attaches that listener only when bit 0x4 is set, and 0x4 is set only by invalidateAll. The
 * controller is read from mController each time a refresh fires.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordanex.thor.R;

public class ScreenSupportTicketsBindingImpl extends ScreenSupportTicketsBinding implements com.nordanex.thor.generated.callback.OnRefreshListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ticketsList, 1);
    }
    // listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback7;

    public ScreenSupportTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ScreenSupportTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tag that mapBindings used to find the root.
        this.svrTickets.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.nordanex.thor.generated.callback.OnRefreshListener(this, 1);
        // Runs last so the first pass attaches the refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4, the only bit executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 maps to the controller and 19 to the view model. Other ids return false, and a value of
     * the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setController((com.nordanex.thor.screens.support.tickets.TicketsController) variable);
        }
        else if (19 == variableId) {
            setViewmodel((com.nordanex.thor.screens.support.tickets.TicketsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1, which executeBindings does not test. A new controller is picked up on the next
     * refresh because the callback reads mController then.
     */
    public void setController(@Nullable com.nordanex.thor.screens.support.tickets.TicketsController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Only stores the reference: it sets no dirty bit, sends no notification and requests no
     * rebind, and executeBindings never reads it.
     */
    public void setViewmodel(@Nullable com.nordanex.thor.screens.support.tickets.TicketsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordanex.thor.screens.support.tickets.TicketsController controller = mController;
        // True only after invalidateAll, so the listener is attached once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.svrTickets.setOnRefreshListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // controller
        com.nordanex.thor.screens.support.tickets.TicketsController controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        // sourceId is not checked because only one source exists. With a null controller a
        // pull-to-refresh does nothing.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {





            controller.onRefreshTickets();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
