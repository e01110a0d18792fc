/*
 * Screen where the user picks a booking period and books a connector. The title comes from the
 * injected data, and the times come from the view model, which the presenter feeds. Each pair of
 * times is kept in a field so the from and to taps can open a picker at the current value. A
 * picked time goes to the presenter, which publishes it back through the view model. A finished
 * booking is passed to the target controller and then the screen closes. newInstance stores the
 * data in args under the key the component's builder reads before injection.
 */
package com.nordanex.thor.screens.booking.create

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.OnClick
import com.bluelinelabs.conductor.Controller
import com.google.android.material.button.MaterialButton
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.views.ExtendedTimePickerDialog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function4
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import javax.inject.Inject

/**
 * Books a connector: the user picks start and end times (today or tomorrow) and books. The
 * screen that opened it, if it is a BookingChangedListener, gets the new booking.
 */
class CreateBookingController(bundle: Bundle) : BaseController(bundle) {

    @BindView(pl.greenway.evcharge.R.id.tv_title) lateinit var titleText: TextView
    @BindView(R.id.tv_from) lateinit var fromText: TextView
    @BindView(R.id.tv_from_label) lateinit var fromLabelText: TextView
    @BindView(R.id.tv_to) lateinit var toText: TextView
    @BindView(R.id.tv_to_label) lateinit var toLabelText: TextView
    @BindView(R.id.btn_book) lateinit var bookBtn: MaterialButton
    @BindView(pl.greenway.evcharge.R.id.toolbar) lateinit var toolbar: Toolbar

    @Inject lateinit var presenter: CreateBookingPresenter
    @Inject lateinit var viewModel: CreateBookingViewModel
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var dateTimeFormatter: SimpleDateTimeFormatter
    @Inject lateinit var data: CreateBookingData

    /**
     * Stays null until the first pair arrives, so taps on from or to before then do nothing.
     */
    private var times: Pair<ZonedDateTime, ZonedDateTime>? = null

    override fun layoutRes(): Int = R.layout.screen_create_booking

    override fun onViewBound(view: View) {
        bindTranslate(toolbar, R.string.reservation)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        // Missing parts are dropped before joining: name "A" with no address gives "A", and
        // neither gives an empty title.
        titleText.text = listOfNotNull(data.locationName, data.address).joinToString(", ")
        fromLabelText.bindTranslate(R.string.booking_from)
        toLabelText.bindTranslate(R.string.booking_to)
        bookBtn.bindTranslate(R.string.book_btn)
    }

    /**
     * The relay behind bookingTimes replays its latest pair, so this subscription still gets the
     * times the presenter published when it was created.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
            viewModel.bookingTimes()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        times = it
                        fromText.text = dateTimeFormatter.toHourIfTodayOrDate(it.first, true)
                        toText.text = dateTimeFormatter.toHourIfTodayOrDate(it.second, true)
                    },
            viewModel.bookingDone()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        (targetController as? BookingChangedListener)?.onBookingChanged(it)
                        // The target is told before the pop, while this screen is still on the
                        // stack; a target that isn't a BookingChangedListener is skipped, and the
                        // screen closes either way.
                        screenNavigator.pop()
                    })

    fun onActionClicked() = presenter.onBookClicked()

    fun onFromClicked() {
        // The picker opens at the start currently shown, and its result goes to the presenter
        // rather than straight to the view.
        times?.let { showTimePicker(it.first) { time -> presenter.onFromSet(time) } }
    }

    fun onToClicked() {
        times?.let { showTimePicker(it.second) { time -> presenter.onToSet(time) } }
    }

    private fun showTimePicker(time: ZonedDateTime, onTimeSet: (ZonedDateTime) -> Unit) {
        // All four labels must arrive before the dialog opens; if any translation fails, the error
        // is logged and no dialog shows.
        disposables.add(Single.zip(
                localisationService.getTranslation(R.string.ok_btn),
                localisationService.getTranslation(R.string.cancel_btn),
                localisationService.getTranslation(R.string.today),
                localisationService.getTranslation(R.string.tomorrow),
                Function4<String, String, String, String, CreateBookingTimePickerInit> { ok, cancel, today, tomorrow ->
                    CreateBookingTimePickerInit(ok, cancel, today, tomorrow)
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (ok, cancel, today, tomorrow) ->
                    ExtendedTimePickerDialog(fromText.context, ok, cancel, time, today, tomorrow,
                            object : ExtendedTimePickerDialog.ExtendedTimePickerDialogListener {
                                override fun onTimeSet(view: TimePicker, hour: Int, minute: Int, today: Boolean) {
                                    // Built from the current moment in the system zone with only
                                    // hour and minute replaced, plus one day for tomorrow. For
                                    // example, picking 08:30 tomorrow while it is 22:00 on the 5th
                                    // gives 08:30 on the 6th. Here "today" is the dialog's flag
                                    // and hides the label of the same name.
                                    var newTime = ZonedDateTime.now(ZoneId.systemDefault()).withHour(hour).withMinute(minute)
                                    if (!today) newTime = newTime.plusDays(1)
                                    onTimeSet(newTime)
                                }
                            }).show()
                }, Timber::e))
    }

    /**
     * Labels of the time picker: its buttons and its today/tomorrow choice.
     */
    data class CreateBookingTimePickerInit(
            val okButton: String,
            val cancelButton: String,
            val today: String,
            val tomorrow: String
    )

    /**
     * Implemented by the screen that should get the new booking; newInstance makes it the target
     * controller.
     */
    interface BookingChangedListener {
        fun onBookingChanged(booking: Booking)
    }

    companion object {
        /**
         * Must match the key that the component builder's seedInstance reads, or the injected data
         * is missing.
         */
        const val CREATE_BOOKING_DATA_KEY = "createBookingData"

        fun newInstance(data: CreateBookingData, listener: BookingChangedListener?): CreateBookingController =
                CreateBookingController(Bundle().apply { putParcelable(CREATE_BOOKING_DATA_KEY, data) }).apply {
                    // A listener that isn't a Controller leaves no target, so it never hears about
                    // the booking.
                    targetController = listener as? Controller
                }
    }
}
