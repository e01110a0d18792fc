/*
 * Holds the ticket-details screen state in two relays, each exposed once as an Observable for
 * readers and once as a Consumer for writers. The message count replays its latest value to new
 * subscribers, starting at 0. The sent signal reaches only the subscribers present when it is
 * accepted.
 */
package com.nordanex.thor.screens.support.ticket

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseViewModel
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class TicketDetailsViewModel @Inject constructor() : BaseViewModel(R.string.error_loading_ticket) {
    private val messagesCountRelay = BehaviorRelay.createDefault(0)
    fun messagesCount(): Observable<Int> = messagesCountRelay
    fun messagesCountUpdated(): Consumer<Int> = messagesCountRelay

    private val messageSentRelay = PublishRelay.create<Unit>()
    fun messageSent(): Observable<Unit> = messageSentRelay
    fun onMessageSent(): Consumer<Unit> = messageSentRelay
}
