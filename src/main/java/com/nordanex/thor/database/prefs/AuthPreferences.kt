package com.nordanex.thor.database.prefs

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/** The token and name of the signed-in user, kept so a restart restores the login. */
@Singleton
class AuthPreferences @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences("auth_prefs", Context.MODE_PRIVATE)

    var token: String?
        get() = prefs.getString(KEY_TOKEN, null)
        set(value) = prefs.edit().putString(KEY_TOKEN, value).apply()

    var username: String?
        get() = prefs.getString(KEY_USERNAME, null)
        set(value) = prefs.edit().putString(KEY_USERNAME, value).apply()

    private companion object {
        const val KEY_TOKEN = "token"
        const val KEY_USERNAME = "username"
    }
}
