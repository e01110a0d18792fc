/*
 * Validates an e-mail address and asks the public repository to send a password reset, keeping the
 * progress and field error the screen shows in its own relays. Results come back on the main
 * thread. Success shows an info snackbar and closes the screen, while a rejected result or an
 * error shows an error snackbar and leaves the screen open. The request is added to the
 * screen-scoped DisposableManager.
 */
package com.nordanex.thor.screens.password_reset

import android.util.Patterns
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.main.SnackbarType
import com.nordanex.thor.ui.ScreenNavigator
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class PasswordResetPresenter @Inject constructor(
    private val publicRepository: DuskyPublicRepository,
    private val screenNavigator: ScreenNavigator,
    private val activityViewModel: ActivityViewModel,
    @ForScreen private val disposableManager: DisposableManager
) {
    private val progressRelay = BehaviorRelay.createDefault(false)
    fun progress(): Observable<Boolean> = progressRelay

    /**
     * -1 when the address is valid, otherwise the error text.
     */
    private val emailErrorRelay = BehaviorRelay.createDefault(-1)
    fun emailError(): Observable<Int> = emailErrorRelay

    /**
     * Asks the backend to e-mail a reset link; on success the screen closes with a confirmation.
     */
    fun onSendEmailClicked(email: String) {
        if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            emailErrorRelay.accept(R.string.error_invalid_email)
            return
        }
        // A valid address clears any earlier error before the request starts.
        emailErrorRelay.accept(-1)
        progressRelay.accept(true)
        // doFinally turns progress off however the request ends, including disposal, so the
        // controller enables the send button again.
        disposableManager.add(publicRepository.resetPassword(email.trim())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { progressRelay.accept(false) }
            .subscribe({
                // Only isSuccess decides the outcome; no data flag is checked.
                if (it.isSuccess) {
                    // The confirmation goes through the activity-wide view model, so it is not
                    // tied to this screen, which is popped next.
                    activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes(R.string.password_reset_sent, SnackbarType.INFO, -1))
                    screenNavigator.pop()
                } else {
                    activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes(R.string.password_reset_error, SnackbarType.ERROR, -1))
                }
            }, {
                Timber.e(it)
                activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes(R.string.password_reset_error, SnackbarType.ERROR, -1))
            }))
    }

    fun onBackClicked() {
        screenNavigator.pop()
    }
}
