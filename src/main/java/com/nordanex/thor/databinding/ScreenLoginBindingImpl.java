/*
 * Binds the login screen layout: the constructor maps the inflated view tree into an array by slot
 * index, hands the typed views to the superclass, clears their tags, links the included app bar
 * binding and marks the static texts dirty. executeBindings applies translated texts and hints
 * when bit 0x4 is set, and on every pass also runs the included app bar's bindings. A change
 * reported by the app bar sets bit 0x1, which makes a pass happen. mDirtyFlags is shared between
 * the setters, change callbacks and executeBindings, and is only touched under this object's lock.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

public class ScreenLoginBindingImpl extends ScreenLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 is the total slot count, the same value passed to mapBindings. Layout index 1,
        // the ConstraintLayout, holds the app_bar_plain include, which lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_plain"},
            new int[] {12},
            new int[] {com.nordanex.thor.R.layout.app_bar_plain});
        // Views that have ids but no binding expressions get slots 13 to 17, after the bound views
        // at 0 to 11 and the include at 12. The private constructor reads them back by these
        // indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordanex.thor.R.id.space, 13);
        sViewsWithIds.put(com.nordanex.thor.R.id.logo, 14);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_email, 15);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_password, 16);
        sViewsWithIds.put(pl.greenway.evcharge.R.id.login_separation_line_1, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ScreenLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 18-element array. The slot count must agree with
        // sIncludes, sViewsWithIds and the indices used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ScreenLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the included app bar, which is
        // local field 0 in onFieldChange. Each cast reads a fixed slot, so a slot that holds a
        // different view type throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (androidx.legacy.widget.Space) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            );
        // Fails at construction when the binding component has no TranslationBindingAdapter, which
        // executeBindings needs for most of its texts.
        ensureBindingComponentIsNotNull(TranslationBindingAdapter.class);
        // Clearing the tags drops the layout markers that mapBindings used to locate these views.
        this.btnCustomFederation.setTag(null);
        this.btnFacebook.setTag(null);
        this.btnGoogle.setTag(null);
        this.btnLogin.setTag(null);
        this.btnRegister.setTag(null);
        this.btnResetPassword.setTag(null);
        // Links the included app bar binding to this one, so its changes reach onFieldChange and
        // it is rebound along with this binding.
        setContainedBinding(this.include2);
        this.linearLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.noAccountMessge.setTag(null);
        this.tilEmail.setTag(null);
        this.tilPassword.setTag(null);
        this.tvLoginOrUse.setTag(null);
        setRootTag(root);
        // Sets the dirty bits so the first executeBindings pass writes every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so afterwards only 0x4 is set; a pending 0x1 is dropped, but
        // the 0x4 pass covers everything this layout binds.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewmodel((com.nordanex.thor.screens.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.nordanex.thor.screens.login.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude2((com.nordanex.thor.databinding.AppBarPlainBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind; any other field id is
     * ignored.
     */
    private boolean onChangeInclude2(com.nordanex.thor.databinding.AppBarPlainBinding Include2, int fieldId) {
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
        // Snapshot and clear under the lock, so a bit set while this pass runs is kept for the
        // next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4, set by invalidateAll, drives these writes. Texts are therefore written on
        // the first pass and after each invalidateAll, but not after a 0x1 change from the app
        // bar.
        if ((dirtyFlags & 0x4L) != 0) {
                    this.mBindingComponent.getTranslationBindingAdapter().translate(this.btnCustomFederation, this.btnCustomFederation.getResources().getString(R.string.custom_federation_login_btn),(String) null);
                    this.mBindingComponent.getTranslationBindingAdapter().translate(this.btnFacebook, this.btnFacebook.getResources().getString(R.string.facebook_login_btn),(String) null);
                    this.mBindingComponent.getTranslationBindingAdapter().translate(this.btnGoogle, this.btnGoogle.getResources().getString(R.string.google_login_btn),(String) null);
                    this.mBindingComponent.getTranslationBindingAdapter().translate(this.btnLogin, this.btnLogin.getResources().getString(R.string.login),(String) null);
                    this.mBindingComponent.getTranslationBindingAdapter().translate(this.btnRegister, this.btnRegister.getResources().getString(R.string.register_btn),(String) null);
                    this.mBindingComponent.getTranslationBindingAdapter().translate(this.btnResetPassword, this.btnResetPassword.getResources().getString(R.string.reset_pwd_btn),(String) null);
                    this.mBindingComponent.getTranslationBindingAdapter().translate(this.noAccountMessge, this.noAccountMessge.getResources().getString(R.string.register_msg),(String) null);
                    // The email hint is set straight from the string resource, unlike the other
                    // texts, which pass through the translation adapter.
                    this.tilEmail.setHint(this.tilEmail.getResources().getString(R.string.email));
                    // The password field uses the two-argument translate, without the trailing
                    // null the other calls pass.
                    this.mBindingComponent.getTranslationBindingAdapter().translate(this.tilPassword, this.tilPassword.getResources().getString(R.string.password));
                    this.mBindingComponent.getTranslationBindingAdapter().translate(this.tvLoginOrUse, this.tvLoginOrUse.getResources().getString(R.string.or_use_login_lbl),(String) null);
        }
        // Runs the included app bar's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(include2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include2
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
