package com.nordanex.thor.data.online_data

import com.jakewharton.rxrelay2.PublishRelay
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.screens.home.map.DrawerCounters
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Data that changes while the app runs, polled from the backend every POLL_SECONDS while a user
 * is signed in and shared by every subscriber. Signed out, each stream holds an empty value. A
 * failed poll is logged and skipped.
 */
@Singleton
class OnlineDataService @Inject constructor(
    private val authRepository: AuthRepository,
    private val privateRequester: DuskyPrivateRequester
) {

    private val refreshes = PublishRelay.create<Any>()

    private val currentChargingSessions = poll(emptyList()) { privateRequester.getCurrentChargingSessions() }

    private val bookings = poll(emptyList()) { privateRequester.getBookings() }

    private val drawerCounters = poll(DrawerCounters(0, 0)) {
        privateRequester.getDrawerCounters().map { DrawerCounters(it.unreadSupportTickets, it.availableCoupons) }
    }

    fun currentChargingSessions(): Observable<List<CurrentChargingSession>> = currentChargingSessions

    fun bookings(): Observable<List<Booking>> = bookings

    fun drawerCounters(): Observable<DrawerCounters> = drawerCounters

    /** Polls at once, e.g. after a session was started or stopped. */
    fun refresh() = refreshes.accept(Unit)

    private fun <T> poll(signedOut: T, request: () -> Single<T>): Observable<T> =
        authRepository.isUserAuthenticated()
            .distinctUntilChanged()
            .switchMap { signedIn ->
                if (!signedIn) Observable.just(signedOut)
                else Observable.merge(Observable.interval(0, POLL_SECONDS, TimeUnit.SECONDS, Schedulers.io()), refreshes)
                    .concatMapMaybe {
                        request().doOnError { Timber.e(it) }.toMaybe().onErrorComplete()
                    }
            }
            .replay(1)
            .refCount()

    private companion object {
        const val POLL_SECONDS = 10L
    }
}
