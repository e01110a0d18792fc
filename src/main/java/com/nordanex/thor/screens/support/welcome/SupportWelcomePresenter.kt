/*
 * Fills the support view model with the contact phone and email from instance data, and turns taps
 * on them into dial and mail-compose intents. The subscription starts when the presenter is
 * constructed and is registered with the screen-scoped disposable manager. Each click handler
 * reads whatever value the view model holds at tap time.
 */
package com.nordanex.thor.screens.support.welcome

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class SupportWelcomePresenter @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val instanceDataRepository: InstanceDataRepository,
    private val viewModel: SupportWelcomeViewModel,
    private val context: Context
) {

  init {
    // A missing phone or email is stored as an empty string, not null. Errors are only logged, so
    // the fields keep their earlier values.
    disposableManager.add(instanceDataRepository.getInstanceData().subscribe({
      viewModel.phone.set(it.supportPhone ?: "")
      viewModel.mail.set(it.supportEmail ?: "")
    }, { t ->
      Timber.e(t)
    }))
        }

    public fun onPhoneClicked() {
        viewModel.phone.get()?.let {
            val uri = Uri.parse("tel:${it.trim()}")
            val intent = Intent(Intent.ACTION_DIAL, uri)
            // Starting an activity from a Context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    public fun onMailClicked() {
        // An empty email still passes the null check, so it gives a bare "mailto:" URI. The phone
        // handler above does the same with "tel:".
        viewModel.mail.get()?.let {
            val uri = Uri.parse("mailto:${it.trim()}")
            val intent = Intent(Intent.ACTION_SENDTO, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
