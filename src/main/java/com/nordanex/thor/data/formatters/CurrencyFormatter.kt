/*
 * Formats money amounts as locale-grouped numbers followed by a currency code or symbol. On
 * construction it subscribes to the instance-data and culture streams on the main thread. The
 * default currency starts as "EUR" and the locale as the device default, and each is replaced
 * whenever its stream emits. Calls made before the first emission use the starting values.
 */
package com.nordanex.thor.data.formatters

import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.localisation.LocalisationService
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import javax.inject.Provider

class CurrencyFormatter(
    instanceDataRepoProvider: Provider<InstanceDataRepository>,
    private val localisationService: LocalisationService
) {

    /**
     * Fallback code for every call that passes no currency; only the instance-data subscription
     * changes it.
     */
    var currency: String = "EUR"
        private set
    /**
     * Replaced when the culture stream emits; until then the device default is used.
     */
    private var locale: Locale = Locale.getDefault()

    init {
        instanceDataRepoProvider.get()
            .instanceData
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ currency = it.currency }, { Timber.e("Could not load the currency") })

        localisationService.culture().observeOn(AndroidSchedulers.mainThread()).subscribe(
            { locale = Locale.forLanguageTag(it) },
            { Timber.e(it) })
    }

    fun getSymbol(currency: String?): String {
        return try {
            var _currency = currency
            _currency = _currency ?: this.currency

            Currency.getInstance(_currency).symbol
        } catch (e: Exception) {
            // Currency.getInstance throws for a code it does not support, and the unsupported code
            // is then returned unchanged as the "symbol".
            currency ?: this.currency
        }
    }

    fun format(
        value: Double?,
        fixedDecimals: Int? = null,
        currency: String? = null,
        useSymbol: Boolean = false
    ): String {
        var _currency = currency
        _currency = _currency ?: this.currency

        if (useSymbol)
            _currency = getSymbol(_currency)

        // A null value yields "-" whatever the other arguments are.
        return value?.let { format(it, _currency, fixedDecimals) } ?: "-"
    }

    private fun format(value: Double, currency: String, fixedDecimals: Int?): String {
        val formatter = NumberFormat.getInstance(locale)
        // A given fixedDecimals pins both bounds, so 2 turns 3.5 into "3.50". Without it, 0 to 2
        // digits are kept, so 3.5 stays "3.5" and 3.456 rounds to "3.46".
        formatter.maximumFractionDigits = fixedDecimals ?: 2
        formatter.minimumFractionDigits = fixedDecimals ?: 0

        return "${formatter.format(value)} $currency"
    }
}
