/*
 * Offers two radio choices with the first-party one preselected, and sends the choice when the
 * toolbar's check button is pressed. Instance data decides whether the third-party radio, its
 * description and its link are shown. The request carries only whether the third-party radio is
 * checked. It is held by the screen-scoped disposable manager, and the screen pops only when the
 * response reports success.
 */
package com.nordanex.thor.screens.rfid.activate

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import butterknife.BindView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.ButtonManagingToolbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Activates an RFID card: the operator's own card, or (where the instance allows it) a card of a
 * third party. The check button in the toolbar sends the choice.
 */
class RFIDActivateController : BaseController() {

    companion object {
        fun newInstance() = RFIDActivateController()
    }

    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var privateRepository: DuskyPrivateRepository
    @Inject lateinit var instanceDataRepository: InstanceDataRepository
    @Inject @field:ForScreen lateinit var disposableManager: DisposableManager

    @BindView(pl.greenway.evcharge.R.id.toolbar) lateinit var toolbar: ButtonManagingToolbar
    @BindView(R.id.rb_activate_third_party) lateinit var activateThirdPartyRadio: RadioButton
    @BindView(R.id.rb_activate_first_party) lateinit var activateFirstPartyRadio: RadioButton
    @BindView(R.id.tv_third_party_desc) lateinit var thirdPartyDescText: TextView
    @BindView(R.id.tv_third_party_link) lateinit var thirdPartyLinkText: TextView
    @BindView(R.id.tv_first_party_desc) lateinit var firstPartyDescText: TextView

    override fun layoutRes(): Int = R.layout.screen_rfid_activate

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        bindTranslate(toolbar, R.string.rfid_activate_title)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        toolbar.addImageButton(R.drawable.ic_check).setOnClickListener { onActivateClicked() }
        bindTranslate(activateFirstPartyRadio, R.string.rfid_activate_first_party)
        bindTranslate(activateThirdPartyRadio, R.string.rfid_activate_third_party)
        bindTranslate(firstPartyDescText, R.string.rfid_activate_first_party_desc)
        bindTranslate(thirdPartyDescText, R.string.rfid_activate_third_party_desc)
        // Preselected so the request defaults to first-party activation even when the third-party
        // option never appears.
        activateFirstPartyRadio.isChecked = true
    }

    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A false flag hides all three third-party views, leaving the preselected
                // first-party radio as the only visible choice; true shows them again.
                val thirdParty = it.rfdCardEnableRegistring3rdParty
                activateThirdPartyRadio.visibilityFromBoolean(thirdParty)
                thirdPartyDescText.visibilityFromBoolean(thirdParty)
                thirdPartyLinkText.visibilityFromBoolean(thirdParty)
            }, { Timber.e(it) })
    )

    private fun onActivateClicked() {
        // The third-party radio's isChecked is the only input: true asks for a third-party card,
        // false for the operator's own. A response that is not a success leaves the screen open
        // with no message, and a thrown error is only logged.
        disposableManager.add(privateRepository.activateRfidCard(activateThirdPartyRadio.isChecked)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (it.isSuccess) screenNavigator.pop() }, { Timber.e(it) }))
    }
}
