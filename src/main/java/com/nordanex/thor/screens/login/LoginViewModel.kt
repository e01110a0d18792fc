/*
 * Holds the login screen's state in behaviour relays, each exposed twice: as an Observable for the
 * screen to read and as a Consumer for the presenter to write. Each relay starts with a default,
 * so a new subscriber gets a current value at once: no progress, no extra sign-in options and no
 * field errors.
 */
package com.nordanex.thor.screens.login

import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class LoginViewModel @Inject constructor() {
    private val progressRelay = BehaviorRelay.createDefault(false)
    fun progress(): Observable<Boolean> = progressRelay
    fun progressUpdated(): Consumer<Boolean> = progressRelay

    /**
     * Which sign-in alternatives the instance offers besides e-mail and password.
     */
    private val loginOptionsRelay = BehaviorRelay.createDefault(LoginOptions(false, false, false))
    fun loginOptions(): Observable<LoginOptions> = loginOptionsRelay
    fun loginOptionsUpdated(): Consumer<LoginOptions> = loginOptionsRelay

    /**
     * Error texts of the e-mail and password fields; -1 means no error.
     */
    private val emailErrorRelay = BehaviorRelay.createDefault(-1)
    fun emailError(): Observable<Int> = emailErrorRelay
    fun emailErrorUpdated(): Consumer<Int> = emailErrorRelay

    private val passwordErrorRelay = BehaviorRelay.createDefault(-1)
    fun passwordError(): Observable<Int> = passwordErrorRelay
    fun passwordErrorUpdated(): Consumer<Int> = passwordErrorRelay
}
