/*
 * The controller only renders: injecting LocationPresenter starts the load, whose rows go into the
 * screen-scoped RecyclerDataSource shared with this adapter, while loading, title and error come
 * from LocationViewModel streams.
 */
package com.nordanex.thor.screens.location

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * A charging location: its header card, its connectors (charge, book, pricing) and nearby POIs.
 */
class LocationController(bundle: Bundle) : BaseController(bundle) {

    /**
     * Not used directly; injecting it builds the presenter, whose init starts loading the
     * location.
     */
    @Inject lateinit var presenter: LocationPresenter
    @Inject lateinit var viewModel: LocationViewModel
    /**
     * Same ScreenScope instance the presenter fills, so rows set before the view exists are shown
     * once the adapter is attached.
     */
    @Inject lateinit var dataSource: RecyclerDataSource
    @Inject lateinit var screenNavigator: ScreenNavigator

    private lateinit var toolbar: Toolbar

    override fun layoutRes(): Int = R.layout.screen_recycler_view

    override fun onViewBound(view: View) {
        toolbar = view.findViewById(pl.greenway.evcharge.R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        view.findViewById<RecyclerView>(pl.greenway.evcharge.R.id.recycler_view).adapter = RecyclerAdapter(dataSource)
        // The error text is prepared here but stays hidden until error() emits true.
        view.findViewById<TextView>(R.id.tv_error).bindTranslate(R.string.no_data)
    }

    /**
     * All three streams touch views, so each is observed on the main thread; title has no default
     * value, so nothing is set on the toolbar until the location's name arrives.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
            viewModel.loading()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { view.findViewById<View>(R.id.loading_indicator).visibilityFromBoolean(it) },
            viewModel.title()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { toolbar.title = it },
            viewModel.error()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { view.findViewById<View>(R.id.tv_error).visibilityFromBoolean(it) })

    companion object {
        // Must match the literal that LocationComponent.Builder.seedInstance reads, or
        // seedInstance cannot find the properties.
        const val LOCATION_CHARGER_PROPERTIES_KEY = "locationChargerProperties"

        fun newInstance(obj: LocationChargerProperties): LocationController =
                LocationController(Bundle().apply { putParcelable(LOCATION_CHARGER_PROPERTIES_KEY, obj) })
    }
}
