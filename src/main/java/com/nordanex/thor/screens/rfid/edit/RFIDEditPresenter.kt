/*
 * Owns the card state of the details screen and pushes the injected card into RFIDEditViewModel at
 * construction. On each action it asks the repository to flip the blocked flag and writes the
 * updated copy back only on success. Failures are reported through the activity-wide snackbar.
 */
package com.nordanex.thor.screens.rfid.edit

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.main.SnackbarType
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class RFIDEditPresenter @Inject constructor(
    private val viewModel: RFIDEditViewModel,
    private val screenNavigator: ScreenNavigator,
    private val privateRepository: DuskyPrivateRepository,
    private val activityViewModel: ActivityViewModel,
    private val instanceDataRepository: InstanceDataRepository,
    @ForScreen private val disposableManager: DisposableManager,
    private val rfid: RFID
) {

    init {
        // Seeding here means the relay already holds a card when onActionClicked calls
        // blockingFirst. Without it, that call would block the main thread waiting for a value.
        viewModel.rfidUpdated().accept(rfid)
    }

    /**
     * Blocks an active card or unblocks a blocked one; the screen shows the card's new state.
     */
    fun onActionClicked() {
        val current = viewModel.rfid().blockingFirst()
        viewModel.progressUpdated().accept(true)
        // Sends the opposite of the current flag. A card with blocked false is sent true, and on
        // success the relay gets a copy with blocked true, which turns the button label to
        // unblock. A failed or unsuccessful call leaves the relay untouched.
        disposableManager.add(privateRepository.setRfidCardBlocked(current.id, !current.blocked)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewModel.progressUpdated().accept(false) }
            .subscribe({
                if (it.isSuccess) viewModel.rfidUpdated().accept(current.copy(blocked = !current.blocked))
                else showError()
            }, {
                Timber.e(it)
                showError()
            }))
    }

    fun onBackClicked() {
        screenNavigator.pop()
    }

    private fun showError() {
        activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes(R.string.error_rfid_update, SnackbarType.ERROR, -1))
    }
}
