package com.nordanex.thor.base.drawer

import com.nordanex.thor.di.ScreenScope
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class DrawerViewModel @Inject constructor(){

    /**
     * Starts at None, so user() subscribers get a value right away, before any user is known.
     */
    private val userName = BehaviorRelay.createDefault<Optional<String>>(None)
    fun user(): Observable<Optional<String>> = userName

    fun processUserChanged(): Consumer<Optional<String>> = Consumer { userName.accept(it) }


    /**
     * This has no default, so nothing is emitted until the first visibility update.
     */
    private val itemsVisibilityRelay = BehaviorRelay.create<List<Int>>() // keeps ids of items visibile to user

    private val menuItemsRelay = BehaviorRelay.create<MenuItemsData>() // keeps all drawer items data
    fun menuItems(): Observable<MenuItemsData> = menuItemsRelay
    fun menuItemsUpdate(): Consumer<MenuItemsData> = menuItemsRelay

    // sets single menu item visibility
    fun setVisibility(id: Int, visibility: Boolean) {
        // The update builds on the last list, or on an empty set if none has been emitted yet. The
        // set drops duplicates and keeps order. For example, [3, 5] with setVisibility(7, true)
        // gives [3, 5, 7]. Then setVisibility(3, false) gives [5, 7].
        val set = if(itemsVisibilityRelay.hasValue()) itemsVisibilityRelay.value.toMutableSet() else mutableSetOf()
        if(visibility) {
            set.add(id)
        } else {
            set.remove(id)
        }
        itemsVisibilityRelay.accept(set.toList())
    }

    // sets all visible items, other items will be hidden after processing this
    fun processVisibleItems(): Consumer<List<Int>> = Consumer { itemsVisibilityRelay.accept(it) }

    private val topMenuItemsInvisibleRelay = BehaviorRelay.create<List<Int>>() // keeps ids of top menu items hidden from user

    fun topMenuInvisibleItems(): Observable<List<Int>> = topMenuItemsInvisibleRelay

    fun topMenuInvisibleItemsUpdate(): Consumer<List<Int>> = topMenuItemsInvisibleRelay

}
