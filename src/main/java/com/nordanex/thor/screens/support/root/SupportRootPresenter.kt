/*
 * Screen-scoped presenter for the support root: it requests the unread ticket count as soon as
 * Dagger constructs it and pushes each value into SupportRootViewModel, whose relay the view
 * reads. The add-ticket action opens the add-ticket screen with a null argument.
 */
package com.nordanex.thor.screens.support.root

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class SupportRootPresenter @Inject constructor(
    private val privateRepository: DuskyPrivateRepository,
    @ForScreen private val disposableManager: DisposableManager,
    private val viewmodel: SupportRootViewModel,
    private val screenNavigator: ScreenNavigator
) {

    /**
     * Constructing the presenter starts the first count request, so no separate start call is
     * needed.
     */
    init {
        refreshCounter()
    }

    /**
     * Reloads the number of tickets with unread operator messages for the Tickets tab badge.
     */
    fun refreshCounter() {
        disposableManager.add(
            privateRepository.getUnreadTicketsCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewmodel.unreadMessagesUpdated().accept(it) }, { Timber.e(it) })
        )
    }

    fun onAddTicketClicked() {
        screenNavigator.goToAddSupportTicket(null)
    }
}
