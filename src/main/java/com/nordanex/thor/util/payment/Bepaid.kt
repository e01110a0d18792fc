package com.nordanex.thor.util.payment

import android.content.Context
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.database.prefs.PaymentPreferences
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.squareup.moshi.Moshi
import javax.inject.Inject
import javax.inject.Named

/**
 * beGateway payment processor. Its outcome is reported on paymentSuccessRelay.
 */
@ScreenScope
class Bepaid @Inject constructor(val paymentRepository: PaymentRepository,
                                 val viewModel: ActivityViewModel,
                                 @ForScreen val disposables: DisposableManager,
                                 val context: Context,
                                 val paymentPreferences: PaymentPreferences,
                                 val moshi: Moshi,
                                 val priceFormatter: CurrencyFormatter,
                                 @Named("base_url") val baseUrl: String) : PaymentProcessorService()
