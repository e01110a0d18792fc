/*
 * Shows the add card form and gathers its five fields into an AddCardForm for the presenter when
 * the user asks to add the card. While its view is bound it follows the view model's loading flag,
 * disabling the add button during loading. It also follows the per-field errors, shown as
 * translations under the matching input layouts. Back pops the screen directly through the
 * navigator, without the presenter.
 */
package com.nordanex.thor.screens.payment.add_card

import android.view.View
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.showSoftKeyboard
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

/**
 * A form for a new payment card: holder's names, number, expiry date (MM/YY) and CCV.
 */
class AddCardController : BaseController() {

    companion object {
        fun newInstance() = AddCardController()
    }

    @Inject
    lateinit var presenter: AddCardPresenter

    @Inject
    lateinit var viewModel: AddCardViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @BindView(pl.greenway.evcharge.R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.til_name)
    lateinit var nameTil: TextInputLayout

    @BindView(R.id.til_last_name)
    lateinit var lastnameTil: TextInputLayout

    @BindView(R.id.til_card_number)
    lateinit var cardNumberTil: TextInputLayout

    @BindView(R.id.til_expiry_date)
    lateinit var expiryDateTil: TextInputLayout

    @BindView(R.id.til_ccv)
    lateinit var ccvTil: TextInputLayout

    @BindView(R.id.tv_name)
    lateinit var nameText: TextInputEditText

    @BindView(R.id.tv_last_name)
    lateinit var lastnameText: TextInputEditText

    @BindView(R.id.tv_card_number)
    lateinit var cardNumberText: TextInputEditText

    @BindView(R.id.tv_expiry_date)
    lateinit var expiryDateText: TextInputEditText

    @BindView(R.id.tv_ccv)
    lateinit var ccvText: TextInputEditText

    @BindView(R.id.btn_add_card)
    lateinit var addCardBtn: MaterialButton

    @BindView(R.id.btn_scan_card)
    lateinit var scanCardBtn: MaterialButton

    @BindView(R.id.loading_indicator)
    lateinit var progressView: View

    override fun layoutRes() = R.layout.screen_add_card

    /**
     * Only the toolbar and the add button get translated texts here; the field hints stay as laid
     * out.
     */
    override fun onViewBound(view: View) {
        super.onViewBound(view)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        bindTranslate(toolbar, R.string.add_card_btn)
        addCardBtn.bindTranslate(R.string.add_card_btn)
    }

    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewModel.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                progressView.visibilityFromBoolean(it)
                // The add button is disabled while loading, so the same form cannot be sent twice
                // in the meantime.
                addCardBtn.isEnabled = !it
            },
        viewModel.fieldErrors()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { errors ->
                mapOf(
                    AddCardForm.Field.NAME to nameTil,
                    AddCardForm.Field.LAST_NAME to lastnameTil,
                    AddCardForm.Field.CARD_NUMBER to cardNumberTil,
                    AddCardForm.Field.EXPIRY_DATE to expiryDateTil,
                    AddCardForm.Field.CCV to ccvTil
                ).forEach { (field, til) ->
                    til.error = null
                    // Every field's error is cleared first and only fields present in the map get
                    // a new one, so correcting a field removes its old error: errors holding only
                    // CCV leave the other four fields clean. Each translation arrives on the main
                    // thread and sets the error when it is ready.
                    errors[field]?.let { res ->
                        disposables.add(localisationService.getTranslation(res).observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ til.error = it }, Timber::e))
                    }
                }
            }
    )

    fun onAddCard() {
        // Each field's text is passed as typed, untrimmed, in the form's constructor order: name,
        // last name, number, expiry date, CCV.
        presenter.onAddCard(
            AddCardForm(nameText.text.toString(), lastnameText.text.toString(), cardNumberText.text.toString(),
                expiryDateText.text.toString(), ccvText.text.toString())
        )
    }

    /**
     * No card scanner is built in, so the number is typed: the number field takes the focus.
     */
    fun onScanCard() {
        // Focus is requested before the keyboard is shown, so typing goes into the number field.
        cardNumberText.requestFocus()
        cardNumberText.showSoftKeyboard()
    }
}
