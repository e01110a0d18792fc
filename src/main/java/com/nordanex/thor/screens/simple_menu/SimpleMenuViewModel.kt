/*
 * Holds the simple menu screen's state as BehaviorRelays. Each relay is exposed twice: as an
 * Observable for readers and as a Consumer for writers. Because a BehaviorRelay replays its latest
 * value, a late subscriber still gets the current state. Relays made with a default emit it at
 * once, while the drawer-counter and menu-button relays emit nothing until their first update.
 */
package com.nordanex.thor.screens.simple_menu

import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.dialog.AlertDialogData
import com.nordanex.thor.screens.home.map.DrawerCounters
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class SimpleMenuViewModel @Inject constructor() {
    private val dialogRelay = BehaviorRelay.createDefault(AlertDialogData("", null, null, null))
    fun termsAndConditionsDialog(): Observable<AlertDialogData> = dialogRelay
    fun termsAndConditionsDialogUpdated(): Consumer<AlertDialogData> = dialogRelay

    /**
     * Starts false, so no switch-user dialog is signalled until something pushes true.
     */
    private val switchUserDialogRelay = BehaviorRelay.createDefault(false)
    fun switchUserDialog(): Observable<Boolean> = switchUserDialogRelay
    fun switchUserDialogUpdated(): Consumer<Boolean> = switchUserDialogRelay

    private val drawerCountersRelay = BehaviorRelay.create<DrawerCounters>()
    fun drawerCounter(): Observable<DrawerCounters> = drawerCountersRelay
    fun updateDrawerCounters(): Consumer<DrawerCounters> = drawerCountersRelay

    /**
     * Starts as None, so greeting subscribers get an empty Optional at once instead of waiting.
     */
    private val greetingRelay = BehaviorRelay.createDefault<Optional<String>>(None)
    fun greeting(): Observable<Optional<String>> = greetingRelay
    fun greetingUpdated(): Consumer<Optional<String>> = greetingRelay

    private val currentChargingRelay = BehaviorRelay.createDefault<Optional<Float>>(None)
    fun currentCharging(): Observable<Optional<Float>> = currentChargingRelay
    fun currentChargingUpdated(): Consumer<Optional<Float>> = currentChargingRelay

    private val menuButtonsRelay = BehaviorRelay.create<List<SimpleMenuButtonAction>>()
    fun menuButtons(): Observable<List<SimpleMenuButtonAction>> = menuButtonsRelay
    fun menuButtonsUpdate(): Consumer<List<SimpleMenuButtonAction>> = menuButtonsRelay

    /**
     * Each constant's id is the same text as its own name.
     */
    enum class SimpleMenuButtonAction(val id: String) {
        START_CHARGING("START_CHARGING"),
        MAP("MAP"),
        LIST("LIST"),
        FAVOURITES("FAVOURITES"),
        PAST_SESSIONS("PAST_SESSIONS"),
        PAYMENTS("PAYMENTS"),
        SUPPORT("SUPPORT")
    }
}
