/*
 * Loads the user's RFID cards into the shared RecyclerDataSource and reports loading, data and
 * errors through its own BaseViewModel. A tapped card is routed to the edit screen.
 */
package com.nordanex.thor.screens.rfid

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseViewModel
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.ui.ScreenNavigator
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@ScreenScope
class RFIDPresenter @Inject constructor(
    private val privateRequester: DuskyPrivateRequester,
    private val screenNavigator: ScreenNavigator,
    private val dataSource: RecyclerDataSource,
    @ForScreen private val disposableManager: DisposableManager
) {
    val viewModel = BaseViewModel(R.string.error_loading_rfid)

    fun load() {
        disposableManager.add(privateRequester.getRfidCards()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent { _, _ -> viewModel.loadingUpdated().accept(false) }
            .subscribe({
                // dataLoaded is signalled before the rows are replaced, and each card scheme
                // becomes one row through toModel.
                viewModel.dataLoaded().run()
                dataSource.setData(it.map { scheme -> RFIDRecyclerItem(scheme.toModel()) })
            }, viewModel.onError()))
    }

    fun onRfidClicked(rfid: RFID) {
        screenNavigator.goToRfidEdit(rfid)
    }
}
