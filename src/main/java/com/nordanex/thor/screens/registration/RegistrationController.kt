/*
 * Runs in three steps that share the fields list and the progress state. subscriptions requests
 * the form for the stored type, and buildForm turns the rows into views and replaces fields. A
 * register click validates those fields, collects the enabled values and calls register with the
 * same type and the stored keycloak id. showProgress uses views found in onViewBound, so that
 * method must run first.
 */
package com.nordanex.thor.screens.registration

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsString
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.custom_form.FormField
import com.nordanex.thor.util.custom_form.FormFieldText
import com.nordanex.thor.util.custom_form.FormLabel
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.material.button.MaterialButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

/**
 * The registration form of one type (subscriber or ad hoc), built from the rows the backend gives:
 * a column without a name is a label, the others are text fields checked by their own rules. The
 * values of the enabled fields are sent by name, with the federated (keycloak) identity if any.
 */
class RegistrationController(bundle: Bundle) : BaseController(bundle) {

    companion object {
        /**
         * These ids are sent both to getRegistrationForm and to register as the form type;
         * RegistrationSelectController passes them in through newInstance.
         */
        const val FORM_TYPE_SUBSCRIBER = 1
        const val FORM_TYPE_AD_HOC = 2

        private const val FORM_TYPE_KEY = "form_type_key"
        private const val KEYCLOAK_KEY = "keycloak_key"

        /**
         * A null keycloakId is stored as null, read back as null by args.getString and passed that
         * way to register.
         */
        fun newInstance(formTypeId: Int, keycloakId: String?) = RegistrationController(Bundle().apply {
            putInt(FORM_TYPE_KEY, formTypeId)
            putString(KEYCLOAK_KEY, keycloakId)
        })
    }

    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var publicRepository: DuskyPublicRepository
    @Inject lateinit var activityViewModel: ActivityViewModel

    private lateinit var formLayout: LinearLayout
    private lateinit var registerBtn: MaterialButton
    private lateinit var progressView: View

    /**
     * Stays empty until a form arrives; onRegisterClicked returns early on an empty list, so
     * clicks before the load do nothing.
     */
    private var fields: List<FormField<*>> = emptyList()

    override fun layoutRes(): Int = R.layout.screen_registration

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        val toolbar = view.findViewById<Toolbar>(pl.greenway.evcharge.R.id.toolbar)
        formLayout = view.findViewById(R.id.ll_form)
        registerBtn = view.findViewById(R.id.btn_register)
        progressView = view.findViewById(R.id.loading_indicator)
        bindTranslate(toolbar, R.string.registration_title)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        bindTranslate(registerBtn, R.string.register_btn)
        registerBtn.setOnClickListener { onRegisterClicked() }
    }

    override fun subscriptions(view: View): Array<Disposable> {
        // The register button stays disabled from here until doFinally, which runs after success,
        // error or disposal alike.
        showProgress(true)
        return arrayOf(publicRepository.getRegistrationForm(args.getInt(FORM_TYPE_KEY))
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { showProgress(false) }
            .subscribe({ buildForm(view, it) }, {
                // A failed load leaves the form empty, so the user sees only the generic
                // registration error.
                Timber.e(it)
                activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes.createError(R.string.registration_error))
            }))
    }

    /** One horizontal line per row, its columns sharing the width. */
    private fun buildForm(view: View, rows: List<RegistrationFormRowScheme>) {
        // Clears the views of an earlier load, so a repeated subscription does not stack a second
        // copy of the rows.
        formLayout.removeAllViews()
        val all = mutableListOf<FormField<*>>()
        for (row in rows) {
            val line = LinearLayout(view.context)
            for (column in row.columns) {
                // A column with a null name becomes a label. A column named, say, "email" becomes
                // a text field with the email input type.
                val field: FormField<*> = if (column.name == null) FormLabel(view.context, column)
                else FormFieldText(view.context, column, inputType(column.name), publicRepository, localisationService)
                // Disabled fields are hidden but still kept in fields, so they are validated on
                // submit while their values are left out of the request.
                field.view().visibilityFromBoolean(field.isEnabled)
                // Zero width with weight 1 splits each line evenly: a row of three columns gives
                // each a third, and a row of one gives it the full width.
                line.addView(field.view(), LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                all.add(field)
            }
            formLayout.addView(line)
        }
        // Replaced only after every row is built, so fields matches what formLayout shows once
        // this method returns.
        fields = all
    }

    /**
     * The checks run in order, so a name containing both "mail" and "password" gets the email
     * variation. "E-Mail" also matches, because case is ignored.
     */
    private fun inputType(name: String) = when {
        name.contains("mail", ignoreCase = true) -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        name.contains("password", ignoreCase = true) -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        else -> InputType.TYPE_CLASS_TEXT
    }

    private fun onRegisterClicked() {
        // Every field is checked (and shows its error), not just up to the first invalid one.
        val valid = fields.map { it.isValid().valid }.all { it }
        // all on an empty list yields true, so the isEmpty check is what stops an empty request
        // before the form has loaded.
        if (!valid || fields.isEmpty()) return
        // Fields without a key are dropped, and a null value is sent as a null entry. If two
        // fields share a key, the later one in row and column order wins, because associate keeps
        // the last pair.
        val values = fields.filter { it.isEnabled && it.key() != null }.associate { it.key()!! to it.value()?.toString() }
        showProgress(true)
        disposables.add(publicRepository.register(args.getInt(FORM_TYPE_KEY), args.getString(KEYCLOAK_KEY), values)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { showProgress(false) }
            .subscribe({
                // A reply that is not a success shows its error message as an error snackbar; a
                // missing message is passed on as null.
                if (it.isSuccess) {
                    activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes(R.string.registration_success))
                    screenNavigator.pop()
                } else {
                    activityViewModel.onSnackbar().accept(SnackbarPropsString.createError(it.error?.message))
                }
            }, {
                Timber.e(it)
                activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes.createError(R.string.registration_error))
            }))
    }

    private fun showProgress(show: Boolean) {
        progressView.visibilityFromBoolean(show)
        // Disabling the button while a request runs keeps a second click from sending the form
        // again.
        registerBtn.isEnabled = !show
    }
}
