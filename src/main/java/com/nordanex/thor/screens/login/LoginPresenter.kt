/*
 * Drives the login screen. On creation it turns the instance's data into the sign-in options
 * shown. On a login click it checks the fields, signs in through the auth repository and, once the
 * repository reports a signed-in user, lets the injected NavigationResolver choose the next
 * screen. Field errors and progress go to the screen's LoginViewModel relays, while failures go to
 * the activity-wide snackbar. Every subscription is added to the screen-scoped DisposableManager.
 */
package com.nordanex.thor.screens.login

import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.main.SnackbarType
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class LoginPresenter @Inject constructor(
    private val authRepository: AuthRepository,
    instanceDataRepository: InstanceDataRepository,
    private val screenNavigator: ScreenNavigator,
    private val navigationResolver: NavigationResolver,
    private val viewModel: LoginViewModel,
    private val activityViewModel: ActivityViewModel,
    @ForScreen private val disposableManager: DisposableManager
) {

    init {
        // Federation sign-in counts as offered whenever the instance lists at least one federation
        // system. Errors are only logged, so the options keep their previous value.
        disposableManager.add(instanceDataRepository.getInstanceData()
            .subscribe({
                viewModel.loginOptionsUpdated().accept(LoginOptions(it.facebookAuthSupported, it.googleAuthSupported,
                    it.federationSystems.isNotEmpty()))
            }, { Timber.e(it) }))
    }

    /**
     * Signs in with e-mail and password; once a user is signed in (for an account of several users,
     * the one chosen), the resolver decides where the user goes next.
     */
    fun onLoginClicked(email: String, password: String) {
        // The e-mail is checked with isBlank but the password with isEmpty, so a password of only
        // spaces, e.g. "   ", goes on to the backend; -1 clears an earlier error.
        viewModel.emailErrorUpdated().accept(if (email.isBlank()) R.string.error_empty_email else -1)
        viewModel.passwordErrorUpdated().accept(if (password.isEmpty()) R.string.error_empty_password else -1)
        // Both errors are published before returning, so each field shows its own state at once.
        if (email.isBlank() || password.isEmpty()) return

        viewModel.progressUpdated().accept(true)
        // The e-mail is trimmed before sending. doFinally hides the progress however the login
        // call ends, including disposal, and that can happen before the wait for a signed-in user
        // below has finished.
        disposableManager.add(authRepository.login(email.trim(), password)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewModel.progressUpdated().accept(false) }
            .subscribe({
                // Only a successful result whose data is exactly true counts; false or null data
                // is treated as a failed login.
                if (it.isSuccess && it.data == true) {
                    // Navigation waits for the first true from isUserAuthenticated, so it runs
                    // only once the repository reports a signed-in user, and at most once per
                    // login.
                    disposableManager.add(authRepository.isUserAuthenticated()
                        .filter { signedIn -> signedIn }
                        .firstElement()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ navigationResolver.goToController(screenNavigator) }, { e -> Timber.e(e) }))
                } else {
                    showLoginError()
                }
            }, {
                Timber.e(it)
                showLoginError()
            }))
    }

    fun onRegisterClicked() {
        screenNavigator.goToRegistrationSelect(null)
    }

    fun onResetPasswordClicked() {
        screenNavigator.goToPasswordReset()
    }

    fun onBackClicked() {
        screenNavigator.pop()
    }

    /**
     * Shared by the rejected-result and error paths, so both show the same message.
     */
    private fun showLoginError() {
        activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes(R.string.login_error, SnackbarType.ERROR, -1))
    }
}
