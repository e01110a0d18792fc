/*
 * Plays entry animations when the wallet deposit screen scope is entered. The balance value and
 * its label share a slide-up appearance, while the amount label fades in from the left.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import android.view.View
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.util.extensions.animateAppearFromBottom
import javax.inject.Inject

/**
 * Animates the balance and amount labels when the wallet deposit screen is entered
 */
@ScreenScope
class WalletDepositAnimationsUiManager @Inject constructor(
) : ScreenLifecycleTask() {

    override fun onEnterScope(view: View) {
        super.onEnterScope(view)
        animateBallance(view.findViewById<TextView>(R.id.tv_ballance))
        animateBallance(view.findViewById<TextView>(R.id.tv_ballance_label))
        animateAmountLabel(view.findViewById<TextView>(R.id.tv_amount_label))
    }

    /**
     * Starts fully transparent and 10 pixels to the left, then fades in and slides back to its
     * place over 500 ms.
     */
    private fun animateAmountLabel(label: View) {
        label.alpha = 0f
        label.translationX = -10F
        label.animate()
            .alpha(1f)
            .translationX(0F)
            .setDuration(500)
            .start()
    }

    private fun animateBallance(ballance: View) = ballance.animateAppearFromBottom()
}
