package com.nordanex.thor.screens.payment.add_card

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.di.ScreenScope
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class AddCardViewModel @Inject constructor() {

    private val loadingRelay = BehaviorRelay.createDefault(false)
    private val fieldErrorsRelay = BehaviorRelay.createDefault(emptyMap<AddCardForm.Field, Int>())

    fun loading(): Observable<Boolean> = loadingRelay
    fun loadingUpdated(): Consumer<Boolean> = loadingRelay

    /**
     * The message resource of each field that is wrong; a field not in the map has no error.
     */
    fun fieldErrors(): Observable<Map<AddCardForm.Field, Int>> = fieldErrorsRelay
    fun fieldErrorsUpdated(): Consumer<Map<AddCardForm.Field, Int>> = fieldErrorsRelay
}
