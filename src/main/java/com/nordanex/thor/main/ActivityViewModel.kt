package com.nordanex.thor.main

import com.jakewharton.rxrelay2.PublishRelay
import com.nordanex.thor.di.ActivityScope
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * State shared by the screens of the activity: the snackbars they ask the activity to show.
 */
@ActivityScope
class ActivityViewModel @Inject constructor() {

    private val snackbarRelay = PublishRelay.create<SnackbarPropsString>()
    private val snackbarResRelay = PublishRelay.create<SnackbarPropsStringRes>()

    fun snackbar(): Observable<SnackbarPropsString> = snackbarRelay

    fun onSnackbar(): Consumer<SnackbarPropsString> = snackbarRelay

    fun snackbarRes(): Observable<SnackbarPropsStringRes> = snackbarResRelay

    fun onSnackbarRes(): Consumer<SnackbarPropsStringRes> = snackbarResRelay
}
