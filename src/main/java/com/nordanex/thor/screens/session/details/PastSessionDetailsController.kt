/*
 * Shows one finished charging session. ButterKnife binds the views, onViewBound groups the main
 * ones and sets their labels, and subscriptions wires three view-model streams onto the main
 * thread. The loading and error streams hide the main group, while each session emission stores
 * the session in item, shows the group again and fills every field, choosing the coupon,
 * max-power, free and invoice variants from the session's values. The toolbar back listener exists
 * only between attach and detach. Invoice and dispute clicks pass the stored item to the
 * presenter, so they depend on a session having arrived.
 */
package com.nordanex.thor.screens.session.details

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.OnClick
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.model.sessions.PastSessionDetails
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.GlideApp
import com.nordanex.thor.util.extensions.capacityToString
import com.nordanex.thor.util.extensions.format
import com.nordanex.thor.util.extensions.powerToString
import com.nordanex.thor.util.extensions.toZonedLocalizedDate
import com.nordanex.thor.util.extensions.toZonedLocalizedTime
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.LabeledTextView
import com.google.android.material.button.MaterialButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.threeten.bp.Duration
import org.threeten.bp.format.FormatStyle

class PastSessionDetailsController(bundle: Bundle) : BaseController(bundle) {

    @BindView(pl.greenway.evcharge.R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.loading_indicator)
    lateinit var progressView: View

    @BindView(R.id.tv_address)
    lateinit var addressText: TextView

    @BindView(R.id.tv_location_name)
    lateinit var locationNameText: TextView

    @BindView(R.id.tv_start_charging_date)
    lateinit var startChargingDateText: TextView

    @BindView(R.id.ltv_start)
    lateinit var ltvStart: LabeledTextView

    @BindView(R.id.ltv_duration)
    lateinit var ltvDuration: LabeledTextView

    @BindView(R.id.ltv_charging_type)
    lateinit var ltvChargingType: LabeledTextView

    @BindView(R.id.ltv_energy_charged)
    lateinit var ltvEnergyCharged: LabeledTextView

    @BindView(R.id.ltv_max_power)
    lateinit var ltvMaxPower: LabeledTextView

    @BindView(R.id.tv_total_cost)
    lateinit var totalCostText: TextView

    @BindView(R.id.tv_total_cost_label)
    lateinit var totalCostLabelText: TextView

    @BindView(R.id.tv_error)
    lateinit var errorText: TextView

    @BindView(R.id.ltv_full_price)
    lateinit var ltvFullPrice: LabeledTextView

    @BindView(R.id.ltv_discount)
    lateinit var ltvDiscount: LabeledTextView

    @BindView(R.id.ltv_coupon)
    lateinit var ltvCoupon: LabeledTextView

    @BindView(R.id.tv_coupon_description)
    lateinit var couponDescriptionText: TextView

    @BindView(R.id.iv_coupon)
    lateinit var couponImage: ImageView

    @BindView(pl.greenway.evcharge.R.id.iv_divider)
    lateinit var dividerImage: ImageView

    @BindView(R.id.btn_invoice)
    lateinit var invoiceBtn: MaterialButton

    @BindView(R.id.btn_dispute)
    lateinit var disputeBtn: MaterialButton

    @BindView(R.id.tv_coupon)
    lateinit var couponText: TextView

    /**
     * Views shown or hidden together by the stream handlers; it is lateinit, so it must be filled
     * in onViewBound before any stream emits. ltvCoupon, ltvMaxPower, dividerImage and
     * couponDescriptionText are not in it and are switched only by the session handler.
     */
    private lateinit var groupMainElements: Array<View>

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var viewModel: PastSessionDetailsViewModel

    @Inject
    lateinit var unitFormatter: UnitFormatter

    @Inject
    lateinit var presenter: PastSessionDetailsPresenter

    /**
     * Last session received; it stays null until the first session emission, and the click
     * handlers fall back on that.
     */
    private var item: PastSessionDetails? = null

    override fun onViewBound(view: View) {
        super.onViewBound(view)

        // The grouped views are bound by ButterKnife at this point, so the array holds live
        // references for the whole view lifetime.
        groupMainElements = arrayOf(couponImage, locationNameText, addressText,
                startChargingDateText, ltvStart, ltvDuration, ltvChargingType, ltvEnergyCharged, ltvFullPrice, ltvDiscount,
                totalCostLabelText, totalCostText, couponText, disputeBtn, invoiceBtn)

        // Each LabeledTextView carries its own tv_label child, so the lookup is scoped to that
        // view and not to the whole layout.
        bindTranslate(ltvStart.findViewById(R.id.tv_label), R.string.start)
        bindTranslate(ltvDuration.findViewById(R.id.tv_label), R.string.duration)
        bindTranslate(ltvChargingType.findViewById(R.id.tv_label), R.string.charging_type)
        bindTranslate(ltvEnergyCharged.findViewById(R.id.tv_label), R.string.energy_charged)

        bindTranslate(ltvFullPrice.findViewById(R.id.tv_label), R.string.full_price)
        bindTranslate(ltvDiscount.findViewById(R.id.tv_label), R.string.discount)

        bindTranslate(totalCostLabelText, R.string.total_cost)
        bindTranslate(disputeBtn, R.string.dispute)
        bindTranslate(invoiceBtn, R.string.invoice)

        // OR-ing keeps the existing paint flags and only adds underlining.
        totalCostText.paintFlags = totalCostText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun onAttach(view: View) {
        // The back listener is set on attach and cleared on detach, so a detached toolbar holds no
        // lambda that reaches screenNavigator.
        bindTranslate(toolbar, R.string.session)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
    }

    override fun onDetach(view: View) {
        toolbar.setNavigationOnClickListener(null)
    }

    /**
     * All three streams are observed on the main thread because every handler touches views.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
            viewModel.loading()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        visibilityFromBoolean(progressView, it)
                        // Only a true value hides the group. A false value does not show it again;
                        // the group reappears only when a session is emitted.
                        if (it) {
                            groupMainElements.forEach { view -> view.visibility = View.GONE }
                        }
                    },
            viewModel.error()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // -1 means no error. Any other value is passed to bindTranslate as a
                        // string resource and also hides the main group.
                        if (it == -1) {
                            errorText.visibility = View.GONE
                        } else {
                            errorText.visibility = View.VISIBLE
                            groupMainElements.forEach { view -> view.visibility = View.GONE }
                            bindTranslate(errorText, it)
                        }
                    },
            viewModel.session()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { session ->
                        item = session
                        // The whole group is made visible first, and the branches below then hide
                        // whichever parts this session does not use, so the order matters.
                        groupMainElements.forEach { view -> view.visibility = View.VISIBLE }
                        // The image needs both a used coupon and a non-blank URL. A used coupon
                        // with a null or blank image still hides couponImage.
                        if (session.usedCoupon && !session.couponImage.isNullOrBlank()) {
                            couponImage.visibility = View.VISIBLE
                            GlideApp.with(couponImage)
                                    .load(session.couponImage)
                                    .into(couponImage)
                        } else {
                            couponImage.visibility = View.GONE
                        }

                        locationNameText.text = session.locationName
                        // A missing address shows "/".
                        addressText.text = session.address?.simplified ?: "/"

                        startChargingDateText.text = session.chargingFrom
                                .toZonedLocalizedDate(FormatStyle.SHORT)
                        ltvStart.findViewById<TextView>(R.id.tv_value).text = session.chargingFrom
                                .toZonedLocalizedTime(FormatStyle.MEDIUM)
                        // Measured from chargingFrom to chargingTo; 10:00 to 11:30 gives PT1H30M
                        // before format() renders it.
                        val duration = Duration.between(session.chargingFrom, session.chargingTo)
                        ltvDuration.findViewById<TextView>(R.id.tv_value).text = duration.format()
                        ltvChargingType.findViewById<TextView>(R.id.tv_value).text = session.chargingType?.name
                                ?: ""
                        // The capacity text arrives through a callback tied to disposables, so the
                        // value may be set after this handler returns.
                        capacityToString(disposables, unitFormatter, session.energyConsumed.toFloat()) {
                            ltvEnergyCharged.findViewById<TextView>(R.id.tv_value).text = it
                        }

                        if (session.usedCoupon) {
                            // The currency is appended to the pattern itself, so a session with
                            // 2.5 discount shows "2.50 " followed by the currency code.
                            ltvDiscount.findViewById<TextView>(R.id.tv_value).text = String.format("%.2f " + session.currency, session.couponDiscount)
                            // Full price is rebuilt as paid total plus discount, with a null
                            // discount counted as 0: totalCost 12.5 and couponDiscount 2.5 give
                            // "15.00 ".
                            ltvFullPrice.findViewById<TextView>(R.id.tv_value).text = String.format("%.2f " + session.currency, session.totalCost + (session.couponDiscount
                                    ?: 0.0))

                            ltvDiscount.visibility = View.VISIBLE
                            ltvFullPrice.visibility = View.VISIBLE
                            ltvCoupon.visibility = View.VISIBLE
                            dividerImage.visibility = View.VISIBLE

                            couponDescriptionText.visibility = View.VISIBLE

                            // The coupon label is set here, not in onViewBound, so it is refreshed
                            // on each session that used a coupon.
                            bindTranslate(ltvCoupon.findViewById(R.id.tv_label), R.string.coupon)
                            ltvCoupon.findViewById<TextView>(R.id.tv_value).text = session.couponTitle
                            couponDescriptionText.text = session.couponDesc
                        } else {
                            ltvCoupon.visibility = View.GONE
                            ltvDiscount.visibility = View.GONE
                            dividerImage.visibility = View.GONE
                            ltvFullPrice.visibility = View.GONE
                            couponDescriptionText.visibility = View.GONE
                        }

                        // A null maxActivePower hides the row. Otherwise the label is set, and the
                        // value is filled asynchronously the same way as the energy value.
                        session.maxActivePower?.let {
                            bindTranslate(ltvMaxPower.findViewById(R.id.tv_label), R.string.max_power)
                            powerToString(disposables, unitFormatter, it.toFloat()) {
                                ltvMaxPower.findViewById<TextView>(R.id.tv_value).text = it
                            }
                            ltvMaxPower.visibility = View.VISIBLE
                        } ?: run {
                            ltvMaxPower.visibility = View.GONE
                        }
                        // Only an exact 0.0 total shows the free string; any non-zero amount, even
                        // 0.001, is formatted as "0.00 " plus the currency.
                        if (session.totalCost != 0.0) {
                            totalCostText.text = String.format("%.2f " + session.currency, session.totalCost)
                        } else {
                            bindTranslate(totalCostText, R.string.free)
                        }

                        // The invoice button needs an invoice id and at least one source flag
                        // equal to true. Null flags count as false.
                        if (session.invoiceId != null && (session.invoiceFromOcean == true || session.invoiceFromAccounting == true)) {
                            invoiceBtn.visibility = View.VISIBLE
                        } else {
                            invoiceBtn.visibility = View.GONE
                        }
                    }
    )

    @OnClick(R.id.btn_invoice)
    fun onDownloadInvoiceClicked() {
        // Does nothing until a session has arrived.
        item?.let {
            presenter.onInvoiceDownloadClicked(it)
        }
    }

    @OnClick(R.id.btn_dispute)
    fun onDisputeClicked() {
        // Before any session has loaded, the presenter receives -1 for both the location id and
        // the session id.
        presenter.onDisputeClicked(item?.locationId ?: -1, item?.id ?: -1)
    }

    override fun layoutRes() = R.layout.screen_past_session_details

    companion object {
        const val SESSION_ID_KEY = "session_id_key"

        /**
         * The session id is stored under SESSION_ID_KEY in the bundle handed to BaseController,
         * the only argument this controller is built with.
         */
        fun newInstance(sessionId: Long): PastSessionDetailsController = PastSessionDetailsController(
            Bundle().apply {
                putLong(SESSION_ID_KEY, sessionId)
            }
        )
    }
}
