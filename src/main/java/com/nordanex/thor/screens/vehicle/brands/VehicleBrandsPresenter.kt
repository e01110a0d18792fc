/*
 * Loads the brands once, when the presenter is created, and hands them to the shared
 * RecyclerDataSource on the main thread. The subscription goes to the screen's DisposableManager,
 * so it ends with the screen. A brand click opens the edit screen for a new vehicle of that brand.
 */
package com.nordanex.thor.screens.vehicle.brands

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.vehicles.VehicleBrand
import com.nordanex.thor.screens.vehicle.edit.VehicleEditController
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Lists the vehicle brands with their models; picking a brand opens a new vehicle of that brand.
 */
@ScreenScope
class VehicleBrandsPresenter @Inject constructor(
        private val publicRepository: DuskyPublicRepository,
        private val dataSource: RecyclerDataSource,
        private val screenNavigator: ScreenNavigator,
        @ForScreen private val disposableManager: DisposableManager
) {

    init {
        disposableManager.add(publicRepository.getVehicleBrands()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ dataSource.setData(it) }, Timber::e))
    }

    fun onVehicleBrandClicked(brand: VehicleBrand) {
        // NEW_VEHICLE_ID makes VehicleEditController save a new vehicle and, after a successful
        // save, pop this list as well.
        screenNavigator.goToEditVehicle(VehicleEditController.NEW_VEHICLE_ID, brand.id)
    }
}
