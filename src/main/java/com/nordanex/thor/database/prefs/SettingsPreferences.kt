/*
 * Shares one handle to the private settings_prefs file with every class that injects it.
 */
package com.nordanex.thor.database.prefs

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/** The app's settings preferences file. */
@Singleton
class SettingsPreferences @Inject constructor(context: Context) {

    /**
     * No keys are defined here; callers read and write entries directly.
     */
    val prefs = context.getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
}
