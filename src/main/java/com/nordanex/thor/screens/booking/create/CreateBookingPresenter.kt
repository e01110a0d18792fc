/*
 * Holds the chosen start and end and publishes every change through the view model's times
 * consumer. Booking first cancels any booking being changed and then creates the new one. The
 * result goes out through bookingDoneUpdated, and failures from either call show an error
 * snackbar.
 */
package com.nordanex.thor.screens.booking.create

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsString
import com.nordanex.thor.main.SnackbarType
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import javax.inject.Inject

/**
 * Books the connector for the chosen period. A new booking starts in a few minutes and lasts an
 * hour; a changed booking keeps its times until the user picks others, and replaces the old one.
 */
@ScreenScope
class CreateBookingPresenter @Inject constructor(
        private val data: CreateBookingData,
        private val viewModel: CreateBookingViewModel,
        private val privateRepository: DuskyPrivateRepository,
        private val activityViewModel: ActivityViewModel,
        @ForScreen private val disposableManager: DisposableManager
) {

    /**
     * For a new booking made at 10:00, the start is 10:05 and the end below is 11:05.
     */
    private var from: ZonedDateTime = data.booking?.from ?: ZonedDateTime.now().plusMinutes(START_OFFSET_MINUTES)
    private var to: ZonedDateTime = data.booking?.to ?: from.plusHours(1)

    init {
        // Publishing on creation lets the screen show times before the user picks any.
        publishTimes()
    }

    private fun publishTimes() = viewModel.bookingTimesUpdated().accept(Pair(from, to))

    /**
     * A start at or after the end moves the end to an hour after the start.
     */
    fun onFromSet(time: ZonedDateTime) {
        from = time
        // The comparison is strict, so a start equal to the end also moves it: with the end at
        // 11:05, a start of 12:00 gives an end of 13:00.
        if (!to.isAfter(from)) to = from.plusHours(1)
        publishTimes()
    }

    fun onToSet(time: ZonedDateTime) {
        // An end at or before the start is ignored, but the pair is still republished so the
        // screen shows the value that was kept.
        if (time.isAfter(from)) to = time
        publishTimes()
    }

    fun onBookClicked() {
        val old = data.booking
        // With no old booking, cancelling counts as done, so creation runs at once.
        val cancelOld = if (old != null) privateRepository.cancelBooking(old.id).map { Pair<Boolean, String?>(it.isSuccess, it.error?.message) } else Single.just(Pair<Boolean, String?>(true, null))
        disposableManager.add(cancelOld
                .observeOn(AndroidSchedulers.mainThread())
                .filter { (cancelled, message) ->
                    if (!cancelled) activityViewModel.onSnackbar().accept(SnackbarPropsString(message, SnackbarType.ERROR, 0))
                    // Filtering turns the chain into a Maybe: a failed cancel shows its message
                    // and completes without creating anything.
                    cancelled
                }
                .flatMap { privateRepository.createBooking(data.connectorId, from, to).toMaybe() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    val booking = result.data
                    // Success needs both the flag and non-null data; otherwise the error message,
                    // possibly null, goes to the snackbar.
                    if (result.isSuccess && booking != null) viewModel.bookingDoneUpdated().accept(booking)
                    else activityViewModel.onSnackbar().accept(SnackbarPropsString(result.error?.message, SnackbarType.ERROR, 0))
                }, Timber::e))
    }

    companion object {
        private const val START_OFFSET_MINUTES = 5L
    }
}
