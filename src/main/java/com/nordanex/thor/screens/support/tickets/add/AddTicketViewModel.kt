/*
 * Holds the add-ticket screen state in BehaviorRelays, each exposed as an Observable for the view
 * and, where the presenter writes, as a Consumer. A submission goes through onAddTicket, which
 * validates it before forwarding it to the ticket stream. Errors map to one string resource and
 * stop progress.
 */
package com.nordanex.thor.screens.support.tickets.add

import androidx.databinding.ObservableField

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.bodies.support.AddTicketBody
import com.nordanex.thor.model.support.SupportCategory
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class AddTicketViewModel @Inject constructor(

) {

    private val addTicketRelay: BehaviorRelay<AddTicketBody> = BehaviorRelay.create()
    /**
     * Progress starts true, so loading shows while categories are fetched.
     */
    private val progressRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(true)
    /**
     * Subscribers receive -1 first, before any error resource id.
     */
    private val errorRelay: BehaviorRelay<Int> = BehaviorRelay.createDefault(-1)
    private val categoryValidRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()
    private val messageValidRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()
    private val categoriesRelay: BehaviorRelay<List<SupportCategory>> = BehaviorRelay.create()

    val imageAttachment: ObservableField<String> = ObservableField<String>()

    init {
        imageAttachment.set(null)
    }

    fun progress(): Observable<Boolean> = progressRelay
    fun progressUpdated(): Consumer<Boolean> = progressRelay
    fun categoryValid(): Observable<Boolean> = categoryValidRelay
    fun messagevalid(): Observable<Boolean> = messageValidRelay
    fun ticket(): Observable<AddTicketBody> = addTicketRelay
    fun onAddTicket() = Consumer<AddTicketBody> {
        // A category id of -1 counts as invalid. For example, id -1 with message "hi" sets
        // category false and message true, and nothing is forwarded.
        categoryValidRelay.accept(it.categoryId.id != -1L)
        messageValidRelay.accept(it.message.isNotBlank())
        // Both flags are updated on every attempt. Only when both are true is the body emitted and
        // progress raised.
        if (categoryValidRelay.value == true && messageValidRelay.value == true) {
            addTicketRelay.accept(it)
            progressRelay.accept(true)
        }
    }

    fun categories(): Observable<List<SupportCategory>> = categoriesRelay
    fun categoriesLoaded(): Consumer<List<SupportCategory>> = categoriesRelay

    fun error(): Observable<Int> = errorRelay
    fun onError() = Consumer<Throwable> {
        Timber.e(it)
        // Every throwable maps to the same message, and repeated errors are emitted again.
        errorRelay.accept(R.string.error_creating_support_ticket)
        progressRelay.accept(false)
    }

}
