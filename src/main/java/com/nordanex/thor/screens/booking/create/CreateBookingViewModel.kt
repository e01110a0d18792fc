/*
 * Passes state from presenter to controller. Times use a relay that replays the latest pair to
 * each new subscriber, and finished bookings use one that reaches only current subscribers.
 */
package com.nordanex.thor.screens.booking.create

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.booking.Booking
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

@ScreenScope
class CreateBookingViewModel @Inject constructor() {

    private val bookingTimesRelay = BehaviorRelay.create<Pair<ZonedDateTime, ZonedDateTime>>()
    /**
     * A booking emitted while nothing is subscribed is lost.
     */
    private val bookingDoneRelay = PublishRelay.create<Booking>()

    /**
     * Start and end of the booking.
     */
    fun bookingTimes(): Observable<Pair<ZonedDateTime, ZonedDateTime>> = bookingTimesRelay
    fun bookingTimesUpdated(): Consumer<Pair<ZonedDateTime, ZonedDateTime>> = bookingTimesRelay

    fun bookingDone(): Observable<Booking> = bookingDoneRelay
    fun bookingDoneUpdated(): Consumer<Booking> = bookingDoneRelay
}
