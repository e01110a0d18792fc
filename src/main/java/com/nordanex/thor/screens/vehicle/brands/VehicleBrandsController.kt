/*
 * Shows the vehicle brands in a RecyclerView fed by the injected data source, with a back arrow in
 * the toolbar. The adapter and item spacing are set when the view is bound. The back listener is
 * set on attach and removed on detach, so navigator.pop is only reachable while the view is
 * attached.
 */
package com.nordanex.thor.screens.vehicle.brands

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.views.PaddedItemDecoration
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import javax.inject.Inject

public class VehicleBrandsController : BaseController() {

    @BindView(R.id.brand_vehicles_list) lateinit var brandVehiclesList: RecyclerView
    @BindView(pl.greenway.evcharge.R.id.toolbar) lateinit var toolbar: Toolbar

    @Inject internal lateinit var vehicleBrandsDataSource: RecyclerDataSource
    @Inject internal lateinit var navigator: ScreenNavigator
    @Inject internal lateinit var presenter: VehicleBrandsPresenter

    override fun onViewBound(view: View) {
        brandVehiclesList.adapter = RecyclerAdapter(vehicleBrandsDataSource)
        // Each call adds another decoration to the same RecyclerView, so this relies on
        // onViewBound running once per bound view.
        brandVehiclesList.addItemDecoration(PaddedItemDecoration(
            brandVehiclesList.context,
            1,
            1
        ))
    }

    override fun onAttach(view: View) {
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { navigator.pop() }
        // The title goes through the base controller's localisationService and is set again on
        // every attach.
        localisationService.translate(toolbar, R.string.vehicle_title)
    }

    override fun onDetach(view: View) {
        // Removing the listener drops the lambda, which holds the navigator, while the view is
        // detached.
        toolbar.setNavigationOnClickListener(null)
    }

    override fun layoutRes(): Int = R.layout.screen_vehicle_add

    companion object {
        public fun newInstance(): VehicleBrandsController = VehicleBrandsController()
    }

}
