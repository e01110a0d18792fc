/*
 * Concrete binding for the add-ticket screen. It pushes the view model's image attachment into the
 * views and sends four click sources to the controller. The constructor maps the inflated tree
 * into a 12-slot array, passes the typed entries to the parent, creates one OnClickListener per
 * source id and calls invalidateAll. Setters and observed changes OR bits into mDirtyFlags while
 * holding the binding's lock, then request a rebind. executeBindings takes and clears those bits,
 * updates only the views whose bits were set, and always finishes by running the app bar's
 * bindings.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.nordanex.thor.R;

public class ScreenSupportTicketAddBindingImpl extends ScreenSupportTicketAddBinding implements com.nordanex.thor.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0, the root, includes app_bar_plain, and that nested binding is placed in slot 5; the
     * 12 matches the slot count given to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain"},
            new int[] {5},
            new int[] {R.layout.app_bar_plain});
        // Places views that carry ids but have no expressions into slots 6 to 11. Slots 1 to 4 are
        // found by mapBindings through their binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 6);
        sViewsWithIds.put(R.id.spinner_categories, 7);
        sViewsWithIds.put(R.id.spinner_sub_categories, 8);
        sViewsWithIds.put(R.id.til_message, 9);
        sViewsWithIds.put(pl.greenway.evcharge.R.id.tv_message, 10);
        sViewsWithIds.put(pl.greenway.evcharge.R.id.btn_send, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Has no public field. Its visibility follows the attachment, and clicking it sends source id
     * 4 to onRemoveImage.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * The suffixes differ from the source ids: mCallback3 is id 1 (gallery), mCallback4 is id 2
     * (camera), mCallback5 is id 3 (image) and mCallback6 is id 4 (remove).
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and returns 12 slots, indexed as in sIncludes and sViewsWithIds.
     */
    public ScreenSupportTicketAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ScreenSupportTicketAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 observes appBar and slot 1 the view model's
        // imageAttachment field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[6]
            , (com.nordanex.thor.views.MaterialSpinner) bindings[7]
            , (com.nordanex.thor.views.MaterialSpinner) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            );
        // Clears the tags that mapBindings used to find these views.
        this.ivAttachment.setTag(null);
        this.ivCamera.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Registers appBar as a child of this binding, so its pending work counts in
        // hasPendingBindings and runs through executeBindingsOn.
        setContainedBinding(this.appBar);
        setRootTag(root);
        // listeners
        mCallback6 = new com.nordanex.thor.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.nordanex.thor.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.nordanex.thor.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.nordanex.thor.generated.callback.OnClickListener(this, 1);
        // Called last so that the first pass binds the attachment and attaches all four listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of OR-ing it in. 0x10 falls inside both the 0x1a mask and the 0x10 mask
     * of executeBindings, so one full pass refreshes the attachment views and reattaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included app bar has any.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 2 maps to the controller and 18 to the view model. Any other id returns false, which
     * tells the caller the variable is not in this layout. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setController((com.nordanex.thor.screens.support.tickets.add.AddTicketController) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.nordanex.thor.screens.support.tickets.add.AddTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, which neither mask in executeBindings tests, so no view changes. Clicks read
     * mController when they happen, so a new controller takes effect on the next click.
     */
    public void setController(@Nullable com.nordanex.thor.screens.support.tickets.add.AddTicketController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * 0x8 lies inside 0x1a, so the next pass reads imageAttachment from the new view model and
     * moves the slot 1 registration to that field.
     */
    public void setViewModel(@Nullable com.nordanex.thor.screens.support.tickets.add.AddTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true when the change needs a rebind. Id 0 is the app bar and id 1 is whichever
     * ObservableField updateRegistration(1, ...) last registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.nordanex.thor.databinding.AppBarPlainBinding) object, fieldId);
            case 1 :
                return onChangeViewModelImageAttachment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole object, counts. 0x1 is outside both masks in
     * executeBindings, so the result is just another pass that reaches executeBindingsOn(appBar).
     */
    private boolean onChangeAppBar(com.nordanex.thor.databinding.AppBarPlainBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means the field's value was set. 0x2 lies inside 0x1a, so the attachment views are
     * updated on the next pass.
     */
    private boolean onChangeViewModelImageAttachment(androidx.databinding.ObservableField<java.lang.String> ViewModelImageAttachment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives while binding sets
     * fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageAttachmentGet = null;
        int viewModelImageAttachmentGetJavaLangObjectNullViewGONEViewVISIBLE = 0;
        com.nordanex.thor.screens.support.tickets.add.AddTicketController controller = mController;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageAttachment = null;
        com.nordanex.thor.screens.support.tickets.add.AddTicketViewModel viewModel = mViewModel;
        boolean viewModelImageAttachmentGetJavaLangObjectNull = false;

        // 0x1a is bits 1, 3 and 4: the attachment value changed, the view model was replaced, or
        // invalidateAll ran.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageAttachment
                    viewModelImageAttachment = viewModel.getImageAttachment();
                }
                // With a null view model this passes null and drops the old registration, so a
                // detached field stops triggering rebinds.
                updateRegistration(1, viewModelImageAttachment);


                if (viewModelImageAttachment != null) {
                    // read viewModel.imageAttachment.get()
                    viewModelImageAttachmentGet = viewModelImageAttachment.get();
                }


                // read viewModel.imageAttachment.get() == null
                viewModelImageAttachmentGetJavaLangObjectNull = (viewModelImageAttachmentGet) == (null);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelImageAttachmentGetJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.imageAttachment.get() == null ? View.GONE : View.VISIBLE
                viewModelImageAttachmentGetJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelImageAttachmentGetJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: when get() returns null, setImageUri receives null and both ivAttachment
            // and mboundView4 become GONE; any non-null string makes both VISIBLE.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.ivAttachment, viewModelImageAttachmentGet);
            this.ivAttachment.setVisibility(viewModelImageAttachmentGetJavaLangObjectNullViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelImageAttachmentGetJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // Listeners are attached only after invalidateAll. They are not reattached when the
        // controller changes, because each callback reads mController at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivAttachment.setOnClickListener(mCallback5);
            this.ivCamera.setOnClickListener(mCallback4);
            this.ivImage.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback6);
        }
        // Runs on every pass, so the app bar's own pending bindings execute with this binding's.
        executeBindingsOn(appBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // controller
                com.nordanex.thor.screens.support.tickets.add.AddTicketController controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {





                        controller.onGalleryClicked();
                }
                break;
            }
            // Source 2, set on ivCamera.
            case 2: {
                // localize variables for thread safety
                // controller
                com.nordanex.thor.screens.support.tickets.add.AddTicketController controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {





                        controller.onCameraClicked();
                }
                break;
            }
            // Source 3, set on ivAttachment, which is only visible while an attachment is present.
            case 3: {
                // localize variables for thread safety
                // controller
                com.nordanex.thor.screens.support.tickets.add.AddTicketController controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {





                        controller.onImageClicked();
                }
                break;
            }
            // Source 4, set on mboundView4, which shares ivAttachment's visibility.
            case 4: {
                // localize variables for thread safety
                // controller
                com.nordanex.thor.screens.support.tickets.add.AddTicketController controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {





                        controller.onRemoveImage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewModel.imageAttachment
        flag 2 (0x4L): controller
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.imageAttachment.get() == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.imageAttachment.get() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
