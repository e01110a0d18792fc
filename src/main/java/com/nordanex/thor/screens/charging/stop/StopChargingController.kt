/*
 * Shows the summary screen for a charging session that has been stopped. After binding, static
 * labels get translated text, then one subscription to the view model's session cost stream fills
 * in energy, charging time and, for payable sessions, an itemised price list ending in a bold
 * total. Each emission reveals the data rows and hides the waiting message. Both the button and
 * the back press pop the navigator to its root.
 */
package com.nordanex.thor.screens.charging.stop

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.model.schemes.charging.BillingStatusEnum
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.format
import com.nordanex.thor.views.LabelPriceView
import com.nordanex.thor.views.LabeledTextView
import com.google.android.material.button.MaterialButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlin.math.roundToLong
import org.threeten.bp.Duration

class StopChargingController(bundle: Bundle) : BaseController(bundle) {

    companion object {
        const val SESSION_KEY = "sessionKey"

        /**
         * Packs the session id into the arguments bundle under SESSION_KEY.
         */
        fun newInstance(sessionId: Long): StopChargingController {
            return StopChargingController(Bundle().apply {
                putLong(SESSION_KEY, sessionId)
            })
        }
    }

    @BindView(R.id.tv_stop_charging_title)
    lateinit var stopChargingTitle: TextView

    @BindView(R.id.ltv_energy_consumed)
    lateinit var energyConsumedLtv: LabeledTextView

    @BindView(R.id.ltv_charging_time)
    lateinit var chargingTimeLtv: LabeledTextView

    @BindView(R.id.list_price_breakdown)
    lateinit var priceBreakdownList: LinearLayout

    @BindView(R.id.btn_got_it)
    lateinit var gotItBtn: MaterialButton

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var stopChargingPresenter: StopChargingPresenter

    @Inject
    lateinit var viewModel: StopChargingViewModel

    @Inject
    lateinit var priceFormatter: CurrencyFormatter

    @Inject
    lateinit var unitFormatter: UnitFormatter

    @BindView(R.id.tv_waiting_for_data)
    lateinit var waitingForDataText: TextView


    override fun layoutRes(): Int = R.layout.screen_stop_charging

    /**
     * The labels inside each LabeledTextView are reached by their child id tv_label and translated
     * here, while their values are written later by the cost subscription.
     */
    override fun onViewBound(view: View) {
        bindTranslate(stopChargingTitle, R.string.charging_was_stopped)
        bindTranslate(
            energyConsumedLtv.findViewById(R.id.tv_label),
            R.string.energy_charged
        )
        bindTranslate(
            chargingTimeLtv.findViewById(R.id.tv_label),
            R.string.charging_time
        )

        bindTranslate(gotItBtn, R.string.got_it_btn)

        bindTranslate(waitingForDataText, R.string.waiting_for_charging_data)

    }

    override fun subscriptions(view: View): Array<Disposable> {
        return arrayOf(
            viewModel.sessionCost()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // These visibility changes run on every emission, so a repeated cost update
                    // leaves the same views visible.
                    energyConsumedLtv.visibility = View.VISIBLE
                    chargingTimeLtv.visibility = View.VISIBLE
                    waitingForDataText.visibility = View.GONE

                    // blockingGet waits for the formatter's result on the main thread, because
                    // this block runs after observeOn(mainThread).
                    energyConsumedLtv.findViewById<TextView>(R.id.tv_value).text =
                        unitFormatter.capacityToString(it.energyConsumption).blockingGet()
                    // Hours are converted to whole seconds before formatting, for example 1.5 h
                    // gives 5400 s and 0.25 h gives 900 s, with any fractional second rounded to
                    // the nearest value.
                    chargingTimeLtv.findViewById<TextView>(R.id.tv_value).text =
                        Duration.ofSeconds((3600 * it.timeChargingInHours).roundToLong()).format()
                    // For any other billing status, the price list is not touched by this block.
                    if(it.billingStatus == BillingStatusEnum.PAYABLE) {
                        // Clears the rows from an earlier emission so the items and total are not
                        // appended twice.
                        priceBreakdownList.removeAllViews()
                        priceBreakdownList.visibility = View.VISIBLE
                        it.costs.forEach { cost ->
                            val labelPriceView = LabelPriceView(priceBreakdownList.context, null)
                            labelPriceView.findViewById<TextView>(R.id.tv_item_label).text =
                                cost.type.title
                            labelPriceView.findViewById<TextView>(R.id.tv_price).text =
                                priceFormatter.format(cost.ammount)
                            priceBreakdownList.addView(labelPriceView)
                        }
                        // The total row always comes after the item rows, and a null total is
                        // formatted as 0.0.
                        val labelTotal = LabelPriceView(priceBreakdownList.context, null)
                        bindTranslate(labelTotal.findViewById(R.id.tv_item_label), R.string.total_cost)
                        labelTotal.findViewById<TextView>(R.id.tv_price).text =
                            priceFormatter.format(it.total ?: 0.0)
                        // Passing null keeps the current font family and only switches it to bold,
                        // so the total stands apart from the item rows.
                        labelTotal.findViewById<TextView>(R.id.tv_price).setTypeface(null, Typeface.BOLD)
                        labelTotal.findViewById<TextView>(R.id.tv_item_label)
                            .setTypeface(null, Typeface.BOLD)
                        priceBreakdownList.addView(labelTotal)
                    }
                }
        )
    }

    @OnClick(R.id.btn_got_it)
    fun onClick() {
        screenNavigator.popToRoot()
    }

    /**
     * Returns true so the back press counts as handled after popping to root, rather than falling
     * through to default back handling.
     */
    override fun handleBack(): Boolean {
        screenNavigator.popToRoot()
        return true
    }
}
