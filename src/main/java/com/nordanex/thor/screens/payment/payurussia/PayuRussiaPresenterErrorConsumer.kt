package com.nordanex.thor.screens.payment.payurussia

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs a failure of the language stream that feeds the PayU Russia page.
 */
object PayuRussiaPresenterErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
