/*
 * Keeps the button group hidden until instance data arrives, then enables each button by its own
 * flag from that data. The binding is created in onViewBound and receives this controller as its
 * controller variable. It is set back to null in onDestroyView. Every later use goes through
 * binding?.run, so an emission after the view is gone changes nothing.
 */
package com.nordanex.thor.screens.registration.select

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.databinding.ScreenRegistrationSelectionBinding
import com.nordanex.thor.screens.registration.RegistrationController
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Lets the user pick subscriber or ad hoc registration; each opens the registration form of that
 * type, carrying the federated (keycloak) identity the user may already have. A kind that the
 * instance does not support has its button disabled.
 */
class RegistrationSelectController(bundle: Bundle) : BaseController(bundle) {

    companion object {
        /**
         * Holds the keycloak id, possibly null, which is forwarded untouched to the registration
         * form.
         */
        private const val KEYCLOAK_KEY = "keycloak_key"

        fun newInstance(keycloak: String?) = RegistrationSelectController(Bundle().apply {
            putString(KEYCLOAK_KEY, keycloak)
        })
    }

    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var instanceDataRepository: InstanceDataRepository

    private var binding: ScreenRegistrationSelectionBinding? = null

    override fun layoutRes(): Int = R.layout.screen_registration_selection

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        binding = DataBindingUtil.bind(view)
        binding?.run {
            controller = this@RegistrationSelectController
            // Hidden until the instance data decides which kinds are enabled, so neither button
            // can be pressed before then.
            mainGroup.visibility = View.GONE
            btnSubscriber.setOnClickListener { openForm(RegistrationController.FORM_TYPE_SUBSCRIBER) }
            btnAdHoc.setOnClickListener { openForm(RegistrationController.FORM_TYPE_AD_HOC) }
        }
    }

    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding?.run {
                    // The two buttons read differently named flags, subscriberRegistrationEnabled
                    // and adHocRegistrationSupported, and each flag only enables or disables its
                    // own button.
                    btnSubscriber.isEnabled = it.subscriberRegistrationEnabled
                    btnAdHoc.isEnabled = it.adHocRegistrationSupported
                    mainGroup.visibility = View.VISIBLE
                }
            }, Timber::e)
    )

    /**
     * Reads the keycloak id from the arguments on each click, so a null stored by newInstance
     * reaches RegistrationController as null.
     */
    private fun openForm(formTypeId: Int) = screenNavigator.goToRegistration(formTypeId, args.getString(KEYCLOAK_KEY))

    fun onNavigationClicked() {
        screenNavigator.pop()
    }

    override fun onDestroyView(view: View) {
        binding = null
        super.onDestroyView(view)
    }
}
