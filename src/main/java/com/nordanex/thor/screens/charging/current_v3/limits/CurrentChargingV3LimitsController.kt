/*
 * Shows a charging-limits panel bound to a shared ChargingLimitsViewModel and forwards every user
 * input to CurrentChargingV3LimitsPresenter. Seek bar changes are debounced, deduplicated and
 * divided by 100 before reaching the presenter, while switch toggles go straight through listener
 * lambdas set up when the view is bound. Editing the time limit first loads four translated
 * labels, then opens an ExtendedTimePickerDialog and turns the picked hour and minute into a
 * date-time today or tomorrow. The binding exists only between onViewBound and onDestroyView.
 */
package com.nordanex.thor.screens.charging.current_v3.limits

import android.content.Context
import android.view.View
import android.widget.SeekBar
import android.widget.TimePicker
import androidx.databinding.DataBindingUtil
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.databinding.ScreenLimitsPartialBinding
import com.nordanex.thor.screens.booking.create.CreateBookingController
import com.nordanex.thor.screens.charging.limits.ChargingLimitsListeners
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel
import com.nordanex.thor.views.ExtendedTimePickerDialog
import com.jakewharton.rxbinding2.widget.RxSeekBar
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function4
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CurrentChargingV3LimitsController: BaseController() {


    companion object {
        fun newInstance(): CurrentChargingV3LimitsController = CurrentChargingV3LimitsController()
    }

    @Inject
    lateinit var presenter: CurrentChargingV3LimitsPresenter

    @Inject
    lateinit var viewModel: ChargingLimitsViewModel

    var binding: ScreenLimitsPartialBinding? = null

    override fun layoutRes(): Int = R.layout.screen_limits_partial

    /**
     * Only the energy seek bar is wired here. Debounce waits until the bar has been idle for 50
     * ms, and distinctUntilChanged drops repeated values. Debounce emits on a background
     * scheduler, so observeOn moves the presenter call back to the main thread.
     */
    override fun subscriptions(view: View): Array<Disposable> {
        val progressObs = RxSeekBar
            .changeEvents(view.findViewById<SeekBar>(R.id.seek_bar_energy))
            .map{it.view().progress}
            .debounce(50L, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())

        // Seek bar progress is passed on as a fraction of 100
        val progressListener = progressObs
            .subscribe({presenter.onEnergyLimitSelected(it/100.0f)}, {Timber.e(it)})

        return arrayOf(progressListener)
    }

    /**
     * The binding must hold the view model and listeners before super runs, so the layout has both
     * when the base setup continues.
     */
    override fun onViewBound(view: View) {
        binding = DataBindingUtil.bind(view)
        binding?.viewmodel = viewModel
        // The time-edit click opens the picker seeded with the current local time. The other three
        // lambdas pass the switch state straight to the presenter.
        binding?.listeners = ChargingLimitsListeners(
            energyLimitsSwitchListener = { presenter.sessionEnergyLimitChecked(it) },
            eightyPercentLimitsSwitchListener = { presenter.sessionSocLimitChecked(it) },
            timeLimitsSwitchListener = { presenter.sessionTimeLimitChecked(it) },
            editTimeLimitsOnClickListener = { showTimePicker(it.context, ZonedDateTime.now(ZoneId.systemDefault()))}
        )
        super.onViewBound(view)
    }

    private fun showTimePicker(context: Context, time: ZonedDateTime) {
        // The zip emits only after all four translations arrive. Its argument order sets the field
        // order that is destructured below. If any lookup fails, the error is logged and no dialog
        // opens.
        disposables.add(
            Single.zip(
                localisationService.getTranslation(R.string.ok_btn),
                localisationService.getTranslation(R.string.cancel_btn),
                localisationService.getTranslation(R.string.today),
                localisationService.getTranslation(R.string.tomorrow),
                Function4<String, String, String, String, CreateBookingController.CreateBookingTimePickerInit> { okButton, cancelButton, today, tomorrow ->
                    CreateBookingController.CreateBookingTimePickerInit(okButton, cancelButton, today, tomorrow)
                }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (okButton, cancelButton, today, tomorrow) ->
                        ExtendedTimePickerDialog(context, okButton, cancelButton, time, today, tomorrow, object : ExtendedTimePickerDialog.ExtendedTimePickerDialogListener{
                            override fun onTimeSet(view: TimePicker, hour: Int, minute: Int, today: Boolean) {
                                // The result is built from a fresh "now", not from the seed time,
                                // so seconds and nanoseconds are those of the moment of selection.
                                // For example, at 23:10 choosing 07:30 with "tomorrow" gives 07:30
                                // on the next day.
                                var newTime = ZonedDateTime.now(ZoneId.systemDefault()).withHour(hour).withMinute(minute)
                                if (!today)
                                    newTime = newTime.plusDays(1)
                                presenter.onTimeLimitSet(newTime)
                            }
                        }).show()

                    },
                    { Timber.e(it) }
                )
        )
    }

    override fun onDestroyView(view: View) {
        // Dropping the binding stops the controller from holding the destroyed view.
        binding = null
        super.onDestroyView(view)
    }
}
