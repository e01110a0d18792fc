/*
 * Shows the operator's support phone and e-mail, read from the instance data once the view is
 * bound, and opens support using that instance's settings. The subscription keeps the instance
 * data in a field, so the support action works only after the first load; before that, a click
 * does nothing. The toolbar, message and button texts are bound through bindTranslate.
 */
package com.nordanex.thor.screens.contact

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.screens.support.root.SupportRootInitObj
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.material.button.MaterialButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

/**
 * The operator's phone and e-mail, and a way into support.
 */
class ContactController : BaseController() {

    companion object {
        fun newInstance() = ContactController()
    }

    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var instanceDataRepository: InstanceDataRepository

    @BindView(pl.greenway.evcharge.R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.iv_icon_phone) lateinit var phoneImage: ImageView
    @BindView(pl.greenway.evcharge.R.id.tv_message) lateinit var messageText: TextView
    @BindView(R.id.tv_phone_number) lateinit var phoneText: TextView
    @BindView(R.id.iv_email) lateinit var emailImage: ImageView
    @BindView(R.id.tv_email) lateinit var emailText: TextView
    @BindView(R.id.btn_support) lateinit var supportBtn: MaterialButton

    /**
     * Null until the subscription delivers. onSupportClicked depends on it being set.
     */
    private var instanceData: InstanceData? = null

    override fun layoutRes(): Int = R.layout.screen_contact

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        bindTranslate(toolbar, R.string.nav_contact)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        bindTranslate(messageText, R.string.contact_message)
        bindTranslate(supportBtn, R.string.nav_support)
    }

    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                instanceData = it
                // A null value shows as empty text. Below, a blank value hides both its icon and
                // its text; for example, a phone of only spaces hides the phone row, while a real
                // number shows it.
                phoneText.text = it.supportPhone ?: ""
                emailText.text = it.supportEmail ?: ""
                phoneImage.visibilityFromBoolean(!it.supportPhone.isNullOrBlank())
                phoneText.visibilityFromBoolean(!it.supportPhone.isNullOrBlank())
                emailImage.visibilityFromBoolean(!it.supportEmail.isNullOrBlank())
                emailText.visibilityFromBoolean(!it.supportEmail.isNullOrBlank())
            }, { Timber.e(it) })
    )

    /**
     * Ignored until the instance data has loaded.
     */
    fun onSupportClicked() {
        instanceData?.let {
            // A missing external link is passed as an empty string, together with the instance's
            // enabled flag as it stands.
            screenNavigator.goToSupport(SupportRootInitObj(it.externalSupportEnabled, it.externalSupportLink ?: ""))
        }
    }
}
