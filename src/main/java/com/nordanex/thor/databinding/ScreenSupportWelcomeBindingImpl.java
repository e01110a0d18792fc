/*
 * Keeps the phone and mail views of a support-welcome screen in step with a view model, and sends
 * their clicks to a controller. Setters and observable-field callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and writes just the views whose inputs changed. The two listeners are created once and read
 * the current controller at click time, so a new controller needs no view rebind. The constructor
 * must end with invalidateAll so the first pass binds everything, including the one-time
 * translated message.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordanex.thor.R;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

public class ScreenSupportWelcomeBindingImpl extends ScreenSupportWelcomeBinding implements com.nordanex.thor.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the decorative image is found by id, into slot 6 of the seven-slot bindings array;
        // mapBindings fills the other slots from the layout's binding tags.
        sViewsWithIds.put(R.id.iv_support_deco, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ScreenSupportWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the bindings array, whose indices 0 to 6 are read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScreenSupportWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: phone as id 0 and mail as id 1, matching
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // executeBindings calls getTranslationBindingAdapter on the component, so a component
        // without it is rejected here rather than at the first bind.
        ensureBindingComponentIsNotNull(TranslationBindingAdapter.class);
        // Clears the layout tags that mapBindings used to find these views.
        this.ivMail.setTag(null);
        this.ivPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMail.setTag(null);
        this.tvMessage.setTag(null);
        this.tvPhone.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.nordanex.thor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.nordanex.thor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is enough: every mask in
                // executeBindings includes it, so 0x10 & 0x19 and 0x10 & 0x1a are both non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so even a controller-only change (0x4) reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller knows this binding has no such variable.
        if (2 == variableId) {
            setController((com.nordanex.thor.screens.support.welcome.SupportWelcomeController) variable);
        }
        else if (19 == variableId) {
            setViewmodel((com.nordanex.thor.screens.support.welcome.SupportWelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only 0x4, which none of the masks in executeBindings contains, so the rebind writes no
     * view. The click listeners pick up the new controller on their next click.
     */
    public void setController(@Nullable com.nordanex.thor.screens.support.welcome.SupportWelcomeController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * 0x8 lies in both the phone mask 0x19 and the mail mask 0x1a, so both fields are re-read and
     * re-registered against the new view model.
     */
    public void setViewmodel(@Nullable com.nordanex.thor.screens.support.welcome.SupportWelcomeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration; unknown ids return false and cause
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelMail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPhone(androidx.databinding.ObservableField<java.lang.String> ViewmodelPhone, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports from set; returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMail(androidx.databinding.ObservableField<java.lang.String> ViewmodelMail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears the flags under the same lock the setters use. A
            // change arriving during binding then sets fresh bits for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewmodelPhone = null;
        java.lang.String viewmodelPhoneGet = null;
        boolean viewmodelPhoneGetIsEmpty = false;
        int viewmodelPhoneVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMail = null;
        java.lang.String viewmodelMailGet = null;
        boolean viewmodelMailGetIsEmpty = false;
        int viewmodelMailVisibility = 0;
        com.nordanex.thor.screens.support.welcome.SupportWelcomeController controller = mController;
        com.nordanex.thor.screens.support.welcome.SupportWelcomeViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.phone
                        viewmodelPhone = viewmodel.getPhone();
                    }
                    // Called even with null: registering null drops the listener on any previous
                    // phone field, so an old view model stops triggering rebinds.
                    updateRegistration(0, viewmodelPhone);


                    if (viewmodelPhone != null) {
                        // read viewmodel.phone.get()
                        viewmodelPhoneGet = viewmodelPhone.get();
                    }


                    // A null view model, field or string leaves isEmpty false, so the icon stays
                    // VISIBLE; only an empty string "" hides it with GONE.
                    if (viewmodelPhoneGet != null) {
                        // read viewmodel.phone.get().isEmpty()
                        viewmodelPhoneGetIsEmpty = viewmodelPhoneGet.isEmpty();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelPhoneGetIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewmodel.phone.get().isEmpty() ? View.GONE : View.VISIBLE
                    viewmodelPhoneVisibility = ((viewmodelPhoneGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The same chain runs for mail at observed id 1; for example, mail "" gives GONE for
            // ivMail while tvMail gets the empty text.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mail
                        viewmodelMail = viewmodel.getMail();
                    }
                    updateRegistration(1, viewmodelMail);


                    if (viewmodelMail != null) {
                        // read viewmodel.mail.get()
                        viewmodelMailGet = viewmodelMail.get();
                    }


                    if (viewmodelMailGet != null) {
                        // read viewmodel.mail.get().isEmpty()
                        viewmodelMailGetIsEmpty = viewmodelMailGet.isEmpty();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelMailGetIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewmodel.mail.get().isEmpty() ? View.GONE : View.VISIBLE
                    viewmodelMailVisibility = ((viewmodelMailGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1aL) != 0) {

            this.ivMail.setVisibility(viewmodelMailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMail, viewmodelMailGet);
        }
        // 0x10 is set only by invalidateAll, so the listeners and the translated message are
        // written on the first pass and after each invalidateAll, never on field changes. The
        // message text comes from the support_info_msg string resource.
        if ((dirtyFlags & 0x10L) != 0) {

            // The mail action is attached to the icon, while the phone action below is attached to
            // the text view.
            this.ivMail.setOnClickListener(mCallback2);
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.tvMessage, tvMessage.getResources().getString(R.string.support_info_msg), (java.lang.String) null);
            this.tvPhone.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // ivPhone is hidden for an empty number; this code sets no visibility on tvPhone,
            // which just shows the empty text.
            this.ivPhone.setVisibility(viewmodelPhoneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewmodelPhoneGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // controller != null
                boolean ControlleronClickJavaLangObjectNull = false;
                // controller
                com.nordanex.thor.screens.support.welcome.SupportWelcomeController controller = mController;


                ControlleronClickJavaLangObjectNull = (controller) != (null);
                if (ControlleronClickJavaLangObjectNull) {


                    controller.onPhoneClicked();
                }
                break;
            }
            // Works the same way for the mail icon's listener, calling onMailClicked.
            case 2: {
                // localize variables for thread safety
                // controller != null
                boolean ControlleronClickJavaLangObjectNull = false;
                // controller
                com.nordanex.thor.screens.support.welcome.SupportWelcomeController controller = mController;


                ControlleronClickJavaLangObjectNull = (controller) != (null);
                if (ControlleronClickJavaLangObjectNull) {


                    controller.onMailClicked();
                }
                break;
            }
        }
    }
}
