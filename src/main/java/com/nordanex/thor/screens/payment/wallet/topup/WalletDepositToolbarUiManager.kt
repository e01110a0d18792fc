/*
 * Sets up the deposit screen's toolbar when the screen enters scope. It shows the translated
 * deposit title, a back icon, and a back action that pops the current screen.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import android.view.View
import com.nordanex.thor.R
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.views.ButtonManagingToolbar
import javax.inject.Inject

@ScreenScope
class WalletDepositToolbarUiManager @Inject constructor(
    val screenNavigator: ScreenNavigator,
    var localisationService: LocalisationService,
    @ForScreen var disposableManager: DisposableManager
) : ScreenLifecycleTask() {

    override fun onEnterScope(view: View) {
        // The translation call returns something the disposable manager keeps, so the title update
        // is tied to this screen.
        disposableManager.add(localisationService.translate(
            view.findViewById<ButtonManagingToolbar>(R.id.toolbar),
            R.string.deposit_funds
        ))

        view.findViewById<ButtonManagingToolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_back)
        // Each of these lookups finds the same toolbar by id; the click handler is attached after
        // the icon is set.
        view.findViewById<ButtonManagingToolbar>(R.id.toolbar).setNavigationOnClickListener {
            screenNavigator.pop()
        }
    }

}
