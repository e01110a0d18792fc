/*
 * Wires the data-bound login layout to LoginPresenter and LoginViewModel: clicks pass the typed
 * e-mail and password, or the other actions, to the presenter, and view-model streams drive the
 * progress, the alternative login buttons and the field errors.
 */
package com.nordanex.thor.screens.login

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.databinding.ScreenLoginBinding
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Sign-in with e-mail and password. After a successful sign-in the NavigationResolver it was
 * opened with takes the user on.
 */
class LoginController(bundle: Bundle) : BaseController(bundle) {

    companion object {
        const val NAVIGATION_RESOLVER_KEY = "navigation_resolver_key"

        fun newInstance(resolver: NavigationResolver) = LoginController(Bundle().apply {
            putParcelable(NAVIGATION_RESOLVER_KEY, resolver)
        })
    }

    @Inject lateinit var presenter: LoginPresenter
    @Inject lateinit var viewModel: LoginViewModel

    /**
     * Null outside the view's life; every use goes through ?., so a late emission after
     * onDestroyView does nothing.
     */
    private var binding: ScreenLoginBinding? = null

    override fun layoutRes(): Int = R.layout.screen_login

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        binding = DataBindingUtil.bind(view)
        // Sets the layout's viewmodel variable so bound expressions can read LoginViewModel.
        binding?.viewmodel = viewModel
        binding?.run {
            bindTranslate(include2.toolbar, R.string.login)
            include2.toolbar.setNavigationIcon(R.drawable.ic_back)
            include2.toolbar.setNavigationOnClickListener { presenter.onBackClicked() }
            btnLogin.setOnClickListener {
                // Fields are read at click time, so an empty field is passed as an empty string.
                presenter.onLoginClicked(tvEmail.text.toString(), tvPassword.text.toString())
            }
            btnRegister.setOnClickListener { presenter.onRegisterClicked() }
            btnResetPassword.setOnClickListener { presenter.onResetPasswordClicked() }
        }
    }

    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewModel.progress().observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding?.include2?.loadingIndicator?.visibilityFromBoolean(it)
            // The login button stays disabled while a request runs, so it cannot be sent twice.
            binding?.btnLogin?.isEnabled = !it
        },
        viewModel.loginOptions().observeOn(AndroidSchedulers.mainThread()).subscribe { options ->
            binding?.run {
                btnFacebook.visibilityFromBoolean(options.isFacebookEnabled)
                btnGoogle.visibilityFromBoolean(options.isGoogleEnabled)
                btnCustomFederation.visibilityFromBoolean(options.isCustomFederationEnabled)
                // The "or use" label follows areAlternativeLoginsEnabled rather than any single
                // button.
                tvLoginOrUse.visibilityFromBoolean(options.areAlternativeLoginsEnabled())
            }
        },
        viewModel.emailError().observeOn(AndroidSchedulers.mainThread()).subscribe {
            // -1 clears the error; any other value is treated as a string resource, and its
            // translated text is shown under the field.
            if (it == -1) binding?.tilEmail?.error = null else bindTranslate(it) { e -> binding?.tilEmail?.error = e }
        },
        viewModel.passwordError().observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Same -1 rule as the e-mail field.
            if (it == -1) binding?.tilPassword?.error = null else bindTranslate(it) { e -> binding?.tilPassword?.error = e }
        }
    )

    override fun onDestroyView(view: View) {
        // Cleared before super so the binding, and the views it holds, are not kept after the view
        // is destroyed.
        binding = null
        super.onDestroyView(view)
    }
}
