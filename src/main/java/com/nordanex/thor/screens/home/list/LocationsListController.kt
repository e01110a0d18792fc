/*
 * onViewBound attaches an adapter over the injected data source and sends pull to refresh to the
 * singleton input bus. The rows come from the parent HomeController's locations view model, so
 * this controller only works as a child of HomeController, and the cast throws anywhere else. Each
 * state emission stops the spinner and replaces all rows.
 */
package com.nordanex.thor.screens.home.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.screens.home.HomeController
import com.nordanex.thor.screens.home.LocationsUserInputBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

/**
 * List tab of the home screen: the locations the home screen found around its search point.
 * Pull to refresh asks the home presenter for a new search.
 */
open class LocationsListController : BaseController() {

    @Inject
    lateinit var dataSource: RecyclerDataSource

    @Inject
    lateinit var locationsUserInputBus: LocationsUserInputBus

    /**
     * Kept to stop the spinner on new state and to remove the listener in onDestroyView; null
     * while there is no view.
     */
    private var refreshLayout: SwipeRefreshLayout? = null

    override fun layoutRes(): Int = R.layout.screen_location_list

    override fun onViewBound(view: View) {
        view.findViewById<RecyclerView>(R.id.locations_list).adapter = RecyclerAdapter(dataSource)
        refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).apply {
            // A refresh only fires the bus. The spinner keeps turning until the view model emits
            // its next state.
            setOnRefreshListener { locationsUserInputBus.refreshLocations() }
        }
    }

    /**
     * BehaviorRelay hands over the current state at once, and every later emission ends
     * refreshing, even when the locations did not change.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
            (parentController as HomeController).locationsViewModel.locationsState()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ state ->
                        refreshLayout?.isRefreshing = false
                        // Replaces all rows; an empty list clears them.
                        dataSource.setData(state.locations.map { it.toRecyclerItem() })
                    }, Timber::e))

    override fun onDestroyView(view: View) {
        // Removes the listener and the view reference before super, so no bus call or view
        // outlives the destroyed view.
        refreshLayout?.setOnRefreshListener(null)
        refreshLayout = null
        super.onDestroyView(view)
    }
}
