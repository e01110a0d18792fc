/*
 * Shows one card with a block or unblock button, and everything shown comes from
 * RFIDEditViewModel. RFIDEditPresenter seeds that view model with the card from the arguments and
 * updates it after each action. Button clicks and the back arrow are forwarded to the presenter,
 * and the progress stream disables the button while a request runs.
 */
package com.nordanex.thor.screens.rfid.edit

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.util.extensions.toZonedLocalizedDate
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.material.button.MaterialButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.threeten.bp.format.FormatStyle
import javax.inject.Inject

class RFIDEditController(bundle: Bundle) : BaseController(bundle) {

    companion object {
        /**
         * Also read by RFIDEditComponent's builder, which takes the card from the arguments under
         * this key.
         */
        const val RFID_KEY = "rfid_key"

        fun newInstance(rfid: RFID) = RFIDEditController(Bundle().apply { putParcelable(RFID_KEY, rfid) })
    }

    @Inject lateinit var presenter: RFIDEditPresenter
    @Inject lateinit var viewModel: RFIDEditViewModel

    @BindView(R.id.btn_action) lateinit var actionButton: MaterialButton
    @BindView(pl.greenway.evcharge.R.id.tv_title) lateinit var titleText: TextView
    @BindView(R.id.tv_number) lateinit var numberText: TextView
    @BindView(R.id.tv_date_issued) lateinit var issuedText: TextView
    @BindView(pl.greenway.evcharge.R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.tv_expired_message) lateinit var expiredMessageText: TextView

    override fun layoutRes(): Int = R.layout.screen_rfid_edit

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        bindTranslate(toolbar, R.string.nav_rfid)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { presenter.onBackClicked() }
        bindTranslate(expiredMessageText, R.string.rfid_expired)
        actionButton.setOnClickListener { presenter.onActionClicked() }
    }

    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewModel.rfid().observeOn(AndroidSchedulers.mainThread()).subscribe {
            titleText.text = it.code
            numberText.text = it.number
            // A card without validFrom shows an empty issue date instead of a formatted one.
            issuedText.text = it.validFrom?.toZonedLocalizedDate(FormatStyle.MEDIUM) ?: ""
            expiredMessageText.visibilityFromBoolean(it.expired)
            // An expired card shows the message and hides the button, so it can be neither blocked
            // nor unblocked. Otherwise the label follows blocked: blocked true reads as unblock.
            actionButton.visibilityFromBoolean(!it.expired)
            bindTranslate(actionButton, if (it.blocked) R.string.rfid_unblock else R.string.rfid_block)
        },
        viewModel.progress().observeOn(AndroidSchedulers.mainThread()).subscribe { actionButton.isEnabled = !it }
    )
}
