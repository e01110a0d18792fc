package com.nordanex.thor.data.auth

import com.jakewharton.rxrelay2.BehaviorRelay
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.base.BaseRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.data.dusky_public.DuskyPublicRequester
import com.nordanex.thor.database.prefs.AuthPreferences
import com.nordanex.thor.model.Result
import com.nordanex.thor.networking.HttpResultParser
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Signs the user in and out. The token is kept in AuthPreferences (the network layer sends it
 * with every request) and restored from there when the app starts.
 */
@Singleton
class AuthRepository @Inject constructor(
    moshi: Moshi,
    httpResultParser: HttpResultParser,
    private val publicRequester: DuskyPublicRequester,
    private val privateRequester: DuskyPrivateRequester,
    private val authPreferences: AuthPreferences
) : BaseRepository(moshi, httpResultParser) {

    private val authenticated = BehaviorRelay.create<Boolean>()
    private val username = BehaviorRelay.create<String>()
    private val switchUsers = BehaviorRelay.createDefault<List<RecyclerItem>>(emptyList())

    /** The token of a login that stands for several users, until one of them is chosen. */
    private var accountToken: String? = null

    fun isUserAuthenticated(): Observable<Boolean> = authenticated

    /** The name of the signed-in user, "" when signed out. */
    fun username(): Observable<String> = username

    fun getToken(): Single<String> =
        Single.fromCallable { authPreferences.token ?: throw IllegalStateException("Not signed in") }

    fun restoreAuthFromPreferences(): Single<Boolean> = Single.fromCallable {
        val signedIn = authPreferences.token != null
        username.accept(authPreferences.username ?: "")
        authenticated.accept(signedIn)
        signedIn
    }

    fun login(username: String, password: String): Single<Result<Boolean>> =
        publicRequester.login(mapOf("Username" to username, "Password" to password))
            .map { if (it.users.isNullOrEmpty()) signIn(it) else offerUsers(it) }
            .toResult()

    /** Signs in as one of the users the account's login offered. */
    fun loginSwitchUser(id: Long): Single<Boolean> =
        privateRequester.loginSwitchUser(id, "Bearer $accountToken").map { signIn(it) }

    /** The users a login offered to choose from; empty once one of them is signed in. */
    fun multiUsersObservable(): Observable<List<RecyclerItem>> = switchUsers

    /** Forgets the session on this device only. */
    fun softLogout() {
        authPreferences.token = null
        authPreferences.username = null
        username.accept("")
        authenticated.accept(false)
    }

    fun logout() {
        softLogout()
    }

    private fun offerUsers(response: LoginResponse): Boolean {
        accountToken = response.token
        switchUsers.accept(response.users)
        return true
    }

    private fun signIn(response: LoginResponse): Boolean {
        switchUsers.accept(emptyList())
        authPreferences.token = response.token
        authPreferences.username = response.username
        // Signed in before the name, so a screen that greets on both ends on the greeting by name.
        authenticated.accept(true)
        username.accept(response.username ?: "")
        return true
    }
}
