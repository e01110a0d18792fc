package com.nordanex.thor.database.prefs

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/** Remembers the app version whose start-up steps last completed. */
@Singleton
class BootstrapPreferences @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences("bootstrap_prefs", Context.MODE_PRIVATE)

    /** -1 until a start-up has completed. */
    fun getInitializedVersionCode(): Int = prefs.getInt(KEY_VERSION, -1)

    fun updateInitializedVersionCode(versionCode: Int) {
        prefs.edit().putInt(KEY_VERSION, versionCode).apply()
    }

    private companion object {
        const val KEY_VERSION = "initialized_version_code"
    }
}
