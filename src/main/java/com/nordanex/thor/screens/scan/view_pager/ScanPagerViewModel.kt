package com.nordanex.thor.screens.scan.view_pager

import com.jakewharton.rxrelay2.PublishRelay
import com.nordanex.thor.di.ScreenScope
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * Carries a scanned value that goes back to the screen that opened the scanner. Not replayed, so
 * a recreated view does not hand it back twice.
 */
@ScreenScope
class ScanPagerViewModel @Inject constructor() {

    private val callbackActionRelay = PublishRelay.create<String>()

    fun callbackAction(): Observable<String> = callbackActionRelay
    fun callbackActionUpdated(): Consumer<String> = callbackActionRelay
}
