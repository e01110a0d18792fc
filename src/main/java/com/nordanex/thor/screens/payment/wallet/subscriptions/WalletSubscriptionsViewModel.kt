/*
 * Holds observable text for the subscription section of the wallet screen. Callers set the title
 * and description directly, while the activation date is built from a translated pattern. The
 * subscription that delivers that pattern is handed to the screen-scoped disposable manager.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.nordanex.thor.R
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.util.extensions.toZonedLocalizedDate
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.FormatStyle

@ScreenScope
class WalletSubscriptionsViewModel @Inject constructor(
    private val localisationService: LocalisationService,
    @ForScreen private val disposableManager: DisposableManager
) : ViewModel() {

    val subscriptionTitle: ObservableField<String> = ObservableField()
    val subscriptionDescription: ObservableField<String> = ObservableField()
    private val _subscriptionActivationDate: ObservableField<String> = ObservableField()
    /**
     * Exposes the same object as the private backing field, so bound views see each value written
     * by setSubscriptionActivationDate.
     */
    val subscriptionActivationDate: ObservableField<String> = _subscriptionActivationDate

    /**
     * The date is rendered in the SHORT localized style and passed as the single argument to
     * String.format, so the translated pattern must accept one string argument.
     */
    fun setSubscriptionActivationDate(dateTime: ZonedDateTime) {
        disposableManager.add(
            localisationService.bindTranslation(R.string.subscription_activation_date_pS) {
                // Runs each time the binding delivers the pattern, and overwrites the previous
                // text.
                _subscriptionActivationDate.set(String.format(it, dateTime.toZonedLocalizedDate(FormatStyle.SHORT)))
            }
        )
    }
}
