/*
 * Shows the user's vehicles in a RecyclerView backed by the injected RecyclerDataSource, with a
 * "no data" text for an empty list. onViewBound sets up the toolbar, the adapter and the texts
 * once for each view. subscriptions then fetch the vehicles and hide the loading indicator whether
 * the call succeeds or fails.
 */
package com.nordanex.thor.screens.vehicle.list

import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsController
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

/**
 * The user's vehicles. "Add" opens the brand list for a new vehicle; the list is loaded again
 * each time the screen comes back, so a vehicle added or edited meanwhile shows up.
 */
class VehicleListController : BaseController() {

    @Inject lateinit var dataSource: RecyclerDataSource
    @Inject lateinit var privateRepository: DuskyPrivateRepository
    @Inject lateinit var screenNavigator: ScreenNavigator

    override fun layoutRes(): Int = R.layout.screen_recycler_view

    override fun onViewBound(view: View) {
        view.findViewById<Toolbar>(pl.greenway.evcharge.R.id.toolbar).apply {
            bindTranslate(this, R.string.vehicle_title)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { screenNavigator.pop() }
            // Add is always shown. It pushes the brand list directly on the router, with a fade
            // both ways; after a new vehicle is saved, the edit screen pops itself and the brand
            // list, which brings this list back.
            val addItem = menu.add(R.string.add).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
            bindTranslate(R.string.add) { addItem.title = it }
            setOnMenuItemClickListener {
                router.pushController(RouterTransaction.with(VehicleBrandsController.newInstance())
                        .pushChangeHandler(FadeChangeHandler())
                        .popChangeHandler(FadeChangeHandler()))
                true
            }
        }
        // The adapter reads from dataSource, so the setData call in subscriptions is what fills
        // the list.
        view.findViewById<RecyclerView>(pl.greenway.evcharge.R.id.recycler_view).adapter = RecyclerAdapter(dataSource)
        view.findViewById<TextView>(R.id.tv_error).bindTranslate(R.string.no_data)
    }

    /**
     * doOnEvent runs on success and on error alike, so the loading indicator is hidden in both
     * cases.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
            privateRepository.getUserVehicles()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEvent { _, _ -> view.findViewById<View>(R.id.loading_indicator).visibilityFromBoolean(false) }
                    .subscribe({
                        // tv_error shows only when the fetched list is empty. A failed fetch
                        // changes neither the list nor the text and is only logged.
                        dataSource.setData(it)
                        view.findViewById<View>(R.id.tv_error).visibilityFromBoolean(it.isEmpty())
                    }, Timber::e))

    companion object {
        fun newInstance() = VehicleListController()
    }
}
