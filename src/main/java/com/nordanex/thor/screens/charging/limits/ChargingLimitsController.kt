/*
 * Shows the charging limits screen and passes user input from it to the presenter. onViewBound
 * binds the presenter, view model and switch callbacks into the layout. subscriptions() turns
 * energy seek bar moves into energy limit updates. The time-limit edit callback opens a time
 * picker whose button labels are loaded by translation first. The picked time goes to the
 * presenter as a ZonedDateTime.
 */
package com.nordanex.thor.screens.charging.limits

import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.databinding.ScreenLimitsBinding
import com.nordanex.thor.ui.ScreenNavigator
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

class ChargingLimitsController(bundle: Bundle): BaseController(bundle) {
    companion object {
        /**
         * Bundle key under which newInstance stores the Parcelable init object; the presenter side
         * must read it with the same key.
         */
        const val CHARGING_LIMITS__DATA_OBJECT_KEY = "chargingLimitsDataObjectKey"
        fun newInstance(data: ChargingLimitsPresenter.LimitsInitObject): ChargingLimitsController {
            val bundle = Bundle()
            bundle.putParcelable(CHARGING_LIMITS__DATA_OBJECT_KEY, data)
            return ChargingLimitsController(bundle)
        }
    }
    @Inject lateinit var presenter: ChargingLimitsPresenter
    @Inject lateinit var viewModel: ChargingLimitsViewModel
    @Inject lateinit var formatter: UnitFormatter
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var simpleDateFormatter: SimpleDateTimeFormatter

    /**
     * setListeners runs before binding, and the four lambdas bind in the same order as the
     * ChargingLimitsListeners fields: energy, SoC, time switches, then the edit-time click.
     */
    override fun onViewBound(view: View) {
        setListeners()
        val binding = DataBindingUtil.bind<ScreenLimitsBinding>(view)
        binding?.setPresenter(presenter)
        binding?.setViewmodel(viewModel)
        binding?.setListeners(ChargingLimitsListeners(
                { presenter.sessionEnergyLimitChecked(it) },
                { presenter.sessionSocLimitChecked(it) },
                { presenter.sessionTimeLimitChecked(it) },
                { showTimePicker(it.context, ZonedDateTime.now(ZoneId.systemDefault())) }
        ))
    }

    /**
     * The seek bar is looked up inside the limits_section view, so that container must be present
     * in the layout. debounce drops changes closer than 50 ms apart, and distinctUntilChanged
     * stops the same progress being sent twice.
     */
    override fun subscriptions(view: View): Array<Disposable?> = arrayOf(
            RxSeekBar.changeEvents(view.findViewById<View>(R.id.limits_section).findViewById<SeekBar>(R.id.seek_bar_energy))
                    .map { it.view().progress }
                    .debounce(50, TimeUnit.MILLISECONDS)
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Progress is scaled by 100 before it reaches the presenter, so a progress
                        // of 75 is sent as 0.75.
                        presenter.onEnergyLimitSelected(it.toFloat()/100)
                    }, Timber::e)
    )

    private fun setListeners() {
    }

    override fun layoutRes(): Int = R.layout.screen_limits

    private fun showTimePicker(context: Context, time: ZonedDateTime) {
        // All four translations must succeed before the dialog shows; if any one fails, the error
        // is only logged and no picker appears.
        disposables.add(Single.zip(
                localisationService.getTranslation(R.string.ok_btn),
                localisationService.getTranslation(R.string.cancel_btn),
                localisationService.getTranslation(R.string.today),
                localisationService.getTranslation(R.string.tomorrow),
                Function4<String, String, String, String, List<String>> { ok, cancel, today, tomorrow ->
                    listOf(ok, cancel, today, tomorrow)
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ labels ->
                    // Picks a time of day starting from the given time; labels hold the translated button texts
                    TimePickerDialog(context, { _, hourOfDay, minute ->
                        presenter.onTimeLimitSet(time.withHour(hourOfDay).withMinute(minute))
                    }, time.hour, time.minute, true).apply {
                        // Only the first two labels are used, in zip order. Passing the dialog
                        // itself as the click listener keeps its own button handling, so the
                        // positive button still delivers the picked hour and minute.
                        setButton(DialogInterface.BUTTON_POSITIVE, labels[0], this)
                        setButton(DialogInterface.BUTTON_NEGATIVE, labels[1], this)
                    }.show()
                }, { Timber.e(it) }))
    }
}
