package com.nordanex.thor.database.filters

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.screens.filters.FiltersState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the location filters the user picked. Every emission of selectedFilters() is the whole
 * state; the initial state shows every location.
 */
@Singleton
class FiltersService @Inject constructor() {

    private val filters = BehaviorRelay.createDefault(initialState())

    fun selectedFilters(): Observable<FiltersState> = filters

    fun areAnyFiltersApplied(): Observable<Boolean> = filters.map { it != initialState() }

    fun setFilters(state: FiltersState): Completable = Completable.fromAction { filters.accept(state) }

    fun reset(): Single<Boolean> = setFilters(initialState()).toSingleDefault(true)

    /** FiltersState's defaults show every location. */
    private fun initialState() = FiltersState()
}
