/*
 * Shows the live charging screen, switching between simple and advanced gauges and showing a
 * status banner. After the injected view model is bound to the layout, three streams from it are
 * subscribed: charging stats go to the advanced gauge, max power sets its label, and the charging
 * state drives the banner and background colours. A countdown timer cycles the simple view's
 * separator transition. It is cancelled when the view detaches and restarted when it reattaches.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

import android.graphics.Color
import android.graphics.drawable.TransitionDrawable
import android.os.CountDownTimer
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.databinding.ScreenCurrentChargingV3TimingsBinding
import com.nordanex.thor.util.extensions.addOnPropertyChanged
import com.nordanex.thor.util.extensions.setGradientBackground
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class CurrentChargingTimingsController : BaseController() {

    companion object {

        fun newInstance() =
                CurrentChargingTimingsController()
    }

    @Inject
    lateinit var presenter: CurrentChargingTimingsPresenter

    @Inject
    lateinit var viewModel: CurrentChargingTimingsViewModel

    @Inject
    lateinit var unitFormatter: UnitFormatter

    /**
     * Nullable and cleared in onDestroyView. Every access uses safe calls, so stream callbacks
     * arriving after destruction change nothing.
     */
    private var binding: ScreenCurrentChargingV3TimingsBinding? = null

    /**
     * Kept so a restart or a detach can cancel the running timer before another one starts.
     */
    private var separatorTimer: CountDownTimer? = null

    override fun layoutRes(): Int = R.layout.screen_current_charging_v3_timings

    override fun onViewBound(view: View) {
        binding = DataBindingUtil.bind(view)
        binding?.viewmodel = viewModel
        // Exposes this controller to the layout's binding expressions, alongside the view model.
        binding?.controller = this
        binding?.gaugeLayout?.setGradientBackground(R.drawable.gradient_primary_colors_half)
        // Starts the separator cycle at once, since the view may already be attached when it is
        // bound.
        animateSimpleMenuSeparator()
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Restarts the cycle because detaching cancels the timer and nothing else revives
                // it.
                animateSimpleMenuSeparator()
            }

            override fun onViewDetachedFromWindow(v: View) {
                separatorTimer?.cancel()
            }
        })
        // The minimum label is fixed at "0", while the maximum comes from the view model's
        // maxPower stream as one decimal, so 22.0 becomes "22.0".
        binding?.vcvaChargingViewAdvanced?.setMinPower("0")
    }

    override fun subscriptions(view: View): Array<Disposable?> {
        // Every callback switches to the main thread before touching views.
        return arrayOf(
                viewModel.chargingStats addOnPropertyChanged { binding?.vcvaChargingViewAdvanced?.setChargingState(it.get()) },
                viewModel.maxPower().observeOn(AndroidSchedulers.mainThread())
                        .subscribe { binding?.vcvaChargingViewAdvanced?.setMaxPower("%.1f".format(it)) },
                viewModel.chargingState()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { state ->
                            if (state != CurrentChargingStatus.NORMAL) {
                                binding?.statusConstraintLayout?.visibility = View.VISIBLE
                                // FAULT gets the warning icon; the paused states get the info
                                // icon.
                                binding?.ivStatusIcon?.setImageResource(when (state) {
                                    CurrentChargingStatus.FAULT -> R.drawable.ic_warning
                                    else -> R.drawable.ic_info
                                })
                                // States with no message of their own map to -1.
                                binding?.tvStatusMsg?.bindTranslate(when (state) {
                                    CurrentChargingStatus.PAUSED_BY_CHARGER -> R.string.current_charging_paused_charger_desc
                                    CurrentChargingStatus.PAUSED_BY_VEHICLE -> R.string.current_charging_paused_vehicle_desc
                                    CurrentChargingStatus.FAULT -> R.string.current_charging_fault_title
                                    else -> -1
                                })
                            } else {
                                binding?.statusConstraintLayout?.visibility = View.GONE
                            }

                            // Runs for NORMAL as well, so the gradient gauge background comes back
                            // when a pause or fault clears.
                            setChargingStatusColor(state)
                        })
    }

    // Alternates the separator's transition direction on each tick and restarts when the timer finishes
    fun animateSimpleMenuSeparator() {
        var animReversed = false
        separatorTimer?.cancel()
        // Total 6000 ms with 3000 ms ticks, and each transition also runs 3000 ms. Each new cycle
        // resets animReversed to false, so it goes forward first, then in reverse.
        separatorTimer = object: CountDownTimer(6000, 3000) {

            override fun onFinish() {
                animateSimpleMenuSeparator()
            }

            override fun onTick(millisUntilFinished: Long) {
                if (animReversed) {
                    (binding?.viewCurrentChargingSimple?.viewSepparator?.background as TransitionDrawable).reverseTransition(3000)
                } else {
                    (binding?.viewCurrentChargingSimple?.viewSepparator?.background as TransitionDrawable).startTransition(3000)
                }

                // Flips the direction so the next tick undoes this one.
                animReversed = !animReversed
            }
        }.start()
    }

    private fun setChargingStatusColor(status: CurrentChargingStatus) {
        // NORMAL also resolves to status_alert. The banner that would show it is hidden in that
        // state, and the gauge takes the gradient instead.
        val newColor = context.getColor(when(status) {
                    CurrentChargingStatus.FAULT -> R.color.status_warning
                else -> R.color.status_alert
                })

        if (status == CurrentChargingStatus.NORMAL) {
            binding?.gaugeLayout?.setGradientBackground(R.drawable.gradient_primary_colors_half)
        } else {
            binding?.gaugeLayout?.setBackgroundColor(newColor)
        }

        // Mixes 20% black into the colour, so every channel keeps 80%: a channel of 0xFF becomes
        // 0xCC.
        val statusBackgroundColor = ColorUtils.blendARGB(newColor, Color.BLACK, 0.2f)
        binding?.statusConstraintLayout?.setBackgroundColor(statusBackgroundColor)
    }

    /**
     * Called with the toggle's checked state: true selects the advanced gauge, false the simple
     * one.
     */
    fun toggleAdvancedView(isChecked: Boolean) {
        if (isChecked) {
            viewModel.chargingGaugeViewMode.set(CurrentChargingViewMode.ADVANCED)
        } else {
            viewModel.chargingGaugeViewMode.set(CurrentChargingViewMode.SIMPLE)
        }
    }

    override fun onDestroyView(view: View) {
        // Cleared before super so later callbacks see null instead of the destroyed views.
        binding = null
        super.onDestroyView(view)
    }
}
