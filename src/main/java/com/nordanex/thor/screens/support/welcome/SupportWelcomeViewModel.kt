/*
 * Support phone number and mail address as data-binding fields; both hold null until set.
 */
package com.nordanex.thor.screens.support.welcome

import androidx.databinding.ObservableField
import com.nordanex.thor.di.ScreenScope
import javax.inject.Inject

@ScreenScope
class SupportWelcomeViewModel @Inject constructor() {
    val phone = ObservableField<String>()
    val mail = ObservableField<String>()
}
