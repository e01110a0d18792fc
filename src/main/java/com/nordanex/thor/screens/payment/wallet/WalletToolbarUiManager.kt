/*
 * Sets up the wallet screen's toolbar when the screen enters scope. The title is translated from
 * the wallet string, a back icon is shown, and tapping that icon pops the screen through the
 * navigator.
 */
package com.nordanex.thor.screens.payment.wallet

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
class WalletToolbarUiManager @Inject constructor(
    val screenNavigator: ScreenNavigator,
    var localisationService: LocalisationService,
    @ForScreen var disposableManager: DisposableManager
) : ScreenLifecycleTask(){

    public override fun onEnterScope(view: View) {
        // The value returned by translate is added to the screen-scoped DisposableManager rather
        // than being kept by this class.
        disposableManager.add(localisationService.translate(view.findViewById<ButtonManagingToolbar>(R.id.toolbar), R.string.wallet))
        view.findViewById<ButtonManagingToolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_back)
        view.findViewById<ButtonManagingToolbar>(R.id.toolbar).setNavigationOnClickListener { screenNavigator.pop() }

    }

}
