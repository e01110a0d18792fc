/*
 * Shows the password reset form and passes its events to the presenter: back, and the send click
 * with the typed e-mail. While its view is bound it follows the presenter's progress and e-mail
 * error streams on the main thread. It disables the send button during progress and shows the
 * translated error under the field.
 */
package com.nordanex.thor.screens.password_reset

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PasswordResetController : BaseController() {

    companion object {
        fun newInstance() = PasswordResetController()
    }

    @Inject lateinit var presenter: PasswordResetPresenter

    @BindView(R.id.tv_enter_email) lateinit var introductionText: TextView
    @BindView(R.id.til_email) lateinit var emailTil: TextInputLayout
    @BindView(R.id.et_email) lateinit var emailText: EditText
    @BindView(R.id.btn_send_email) lateinit var sendEmailButton: MaterialButton
    @BindView(pl.greenway.evcharge.R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.loading_indicator) lateinit var progessView: View

    override fun layoutRes(): Int = R.layout.screen_password_reset

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        bindTranslate(toolbar, R.string.password_reset_title)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { presenter.onBackClicked() }
        bindTranslate(introductionText, R.string.password_reset_enter_email)
        // The hint is set through a callback because it belongs to the TextInputLayout, not to a
        // text view.
        bindTranslate(R.string.email) { emailTil.hint = it }
        bindTranslate(sendEmailButton, R.string.send_btn)
    }

    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        presenter.progress().observeOn(AndroidSchedulers.mainThread()).subscribe {
            progessView.visibilityFromBoolean(it)
            // Disabling the button while the request is in progress stops a second request from
            // being sent before the first ends.
            sendEmailButton.isEnabled = !it
        },
        presenter.emailError().observeOn(AndroidSchedulers.mainThread()).subscribe {
            // -1 clears the error; any other value is a string resource that is translated before
            // it is shown.
            if (it == -1) emailTil.error = null else bindTranslate(it) { error -> emailTil.error = error }
        }
    )

    /**
     * Sends the raw text; the presenter trims and validates it.
     */
    fun onSendEmailClicked() {
        presenter.onSendEmailClicked(emailText.text.toString())
    }
}
