/*
 * Shares one handle to the private payment_prefs file with every class that injects it.
 */
package com.nordanex.thor.database.prefs

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/** The app's payment preferences file. */
@Singleton
class PaymentPreferences @Inject constructor(context: Context) {

    /**
     * No keys are defined here; callers read and write entries directly.
     */
    val prefs = context.getSharedPreferences("payment_prefs", Context.MODE_PRIVATE)
}
