/*
 * Base view model that fills observable string fields with localised text and formatted currency.
 * Translations arrive through a subscription whose handle goes to the shared disposable manager,
 * so the field updates again whenever a new text is delivered.
 */
package com.nordanex.thor.base

import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService

abstract class LocalisingViewModel(
    val disposableManager: DisposableManager,
    val localisationService: LocalisationService,
    val currencyFormatter: CurrencyFormatter?
) : ViewModel() {

    /**
     * Returns the same field it was given, so a property can be declared and bound in one
     * expression.
     */
    fun translate(
        field: ObservableField<String>,
        @StringRes res: Int,
        capMode: CapitalizationMode = CapitalizationMode.NONE
    ): ObservableField<String> = field.apply {
        disposableManager.add(
            localisationService.bindTranslation(res) {
                var text = it
                // For example, "HELLO World" becomes "hello world" under LOWER and "Hello world"
                // under SENTENCE.
                when (capMode) {
                    CapitalizationMode.NONE -> {
                    }
                    CapitalizationMode.LOWER -> {
                        text = text.toLowerCase()
                    }
                    CapitalizationMode.SENTENCE -> {
                        text = text.toLowerCase().capitalize()
                    }
                }
                set(text)
            }
        )
    }

    /**
     * When no currency formatter was supplied, the field is set to null.
     */
    fun formatCurrency(
        field: ObservableField<String>,
        value: Double,
        decimals: Int = 2,
        currency: String?
    ) = field.set(currencyFormatter?.format(value, decimals, currency, true))

    enum class CapitalizationMode {
        NONE,
        SENTENCE,
        LOWER
    }

}
