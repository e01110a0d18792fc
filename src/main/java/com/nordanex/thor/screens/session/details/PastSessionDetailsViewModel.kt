/*
 * Adds to the base view model a relay that holds the loaded session and replays the latest one to
 * each new subscriber, so a view bound after loading still receives it.
 */
package com.nordanex.thor.screens.session.details

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseViewModel
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.sessions.PastSessionDetails
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class PastSessionDetailsViewModel @Inject constructor() : BaseViewModel(R.string.error_loading_past_sessions) {
    private val sessionRelay = BehaviorRelay.create<PastSessionDetails>()
    fun session(): Observable<PastSessionDetails> = sessionRelay
    fun sessionLoaded(): Consumer<PastSessionDetails> = sessionRelay
}
