/*
 * Binds the registration choice layout: the constructor resolves views by slot index, links the
 * included app bar and keeps the bound views that have no superclass field in private mboundView
 * fields. On the first pass, and after each invalidateAll, executeBindings writes translated texts
 * through the TranslationBindingAdapter and gives the app bar its title and a click listener. The
 * navigation click returns through _internalCallbackOnClick to whatever controller is set at that
 * moment. Dirty bits in mDirtyFlags are read and cleared under this object's lock.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

public class ScreenRegistrationSelectionBindingImpl extends ScreenRegistrationSelectionBinding implements com.nordanex.thor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: the ScrollView at 0, the ConstraintLayout at 1 holding the app_bar_plain
        // include at 8, bound views at 2 to 7 and id-only views at 9 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_plain"},
            new int[] {8},
            new int[] {com.nordanex.thor.R.layout.app_bar_plain});
        // These views have ids but no binding expressions; the superclass receives them through
        // slots 9 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordanex.thor.R.id.main_group, 9);
        sViewsWithIds.put(com.nordanex.thor.R.id.iv_deco, 10);
        sViewsWithIds.put(com.nordanex.thor.R.id.card_subscriber, 11);
        sViewsWithIds.put(com.nordanex.thor.R.id.card_as_hoc, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback12;

    public ScreenRegistrationSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 13 must agree with sIncludes, sViewsWithIds and the indices the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ScreenRegistrationSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, btnAdHoc comes
        // from slot 7, btnSubscriber from 4, tvAdHoc from 6 and tvSubscriber from 3.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Fails at construction when the component has no TranslationBindingAdapter, which
        // executeBindings uses for six texts.
        ensureBindingComponentIsNotNull(TranslationBindingAdapter.class);
        this.btnAdHoc.setTag(null);
        this.btnSubscriber.setTag(null);
        setContainedBinding(this.include10);
        // Bound views without an id have no superclass field, so they are held here and targeted
        // by executeBindings.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAdHoc.setTag(null);
        this.tvSubscriber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.nordanex.thor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x4, the one bit executeBindings tests, so the next pass rewrites
                // every text, the title and the listener.
                mDirtyFlags = 0x4L;
        }
        include10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, the controller, is accepted; any other id returns false.
        if (2 == variableId) {
            setController((com.nordanex.thor.screens.registration.select.RegistrationSelectController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.nordanex.thor.screens.registration.select.RegistrationSelectController Controller) {
        // Sets 0x2, which executeBindings does not test, so the pass that follows changes no view.
        // The new controller takes effect at the next navigation click.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude10((com.nordanex.thor.databinding.AppBarPlainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude10(com.nordanex.thor.databinding.AppBarPlainBinding Include10, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true; the resulting pass still runs
        // executeBindingsOn(include10).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set during the pass survives for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordanex.thor.screens.registration.select.RegistrationSelectController controller = mController;
        // Example: after only setController the bits are 0x2, and 0x2 & 0x4 is zero, so this block
        // is skipped and only the app bar's bindings run.
        if ((dirtyFlags & 0x4L) != 0) {

                this.mBindingComponent.getTranslationBindingAdapter().translate(this.btnAdHoc, this.btnAdHoc.getResources().getString(R.string.become_ad_hoc_btn),(String) null);
                this.mBindingComponent.getTranslationBindingAdapter().translate(this.btnSubscriber, this.btnSubscriber.getResources().getString(R.string.become_subscriber_btn),(String) null);
                // The title string is read from resources and passed to setTitleKey.
                this.include10.setTitleKey(getRoot().getResources().getString(R.string.register_btn));
                // Reattached on each full pass, together with the title.
                this.include10.setOnNavClickListener(mCallback12);
                this.mBindingComponent.getTranslationBindingAdapter().translate(this.mboundView2, this.mboundView2.getResources().getString(R.string.subscriber_registration_title),(String) null);
                this.mBindingComponent.getTranslationBindingAdapter().translate(this.mboundView5, this.mboundView5.getResources().getString(R.string.ad_hoc_registration_title),(String) null);
                this.mBindingComponent.getTranslationBindingAdapter().translate(this.tvAdHoc, this.tvAdHoc.getResources().getString(R.string.ad_hoc_registration_msg),(String) null);
                this.mBindingComponent.getTranslationBindingAdapter().translate(this.tvSubscriber, this.tvSubscriber.getResources().getString(R.string.subscriber_registration_msg),(String) null);
        }
        executeBindingsOn(include10);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.nordanex.thor.screens.registration.select.RegistrationSelectController controller = mController;



        // The controller is read when the click arrives; a null controller makes the click a
        // no-op. sourceId is not checked, since mCallback12 is the only listener created here.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {

            controller.onNavigationClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include10
        flag 1 (0x2L): controller
        flag 2 (0x4L): null
    flag mapping end*/
}
