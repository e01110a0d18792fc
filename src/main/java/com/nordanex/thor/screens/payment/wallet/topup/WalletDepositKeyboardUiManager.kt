/*
 * Opens the soft keyboard on the amount field once the deposit screen scope is entered, and keeps
 * a weak reference to the screen's root view.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import android.view.View
import android.widget.EditText
import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.util.extensions.showSoftKeyboard
import java.lang.ref.WeakReference
import javax.inject.Inject

@ScreenScope
class WalletDepositKeyboardUiManager @Inject constructor() : ScreenLifecycleTask() {

    /**
     * The weak reference does not keep the view alive after the screen goes away.
     */
    lateinit var viewRef: WeakReference<View>

    override fun onEnterScope(view: View) {
        viewRef = WeakReference(view)
        focusEditText(view)
    }

    override fun onExitScope() {
        super.onExitScope()
    }

    /**
     * Nothing happens if the view is null, lacks the amount field, or the field is GONE.
     */
    private fun focusEditText(view: View?) {

        val editText = view?.findViewById<EditText>(R.id.et_amount)

        if (editText != null && editText.visibility != View.GONE) {
            editText.showSoftKeyboard()
        }
    }
}
