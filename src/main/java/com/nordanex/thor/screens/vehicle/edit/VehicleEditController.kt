/*
 * Edits one user vehicle given by the ids in its arguments. The toolbar offers Delete only for an
 * existing vehicle, the list shows the models of the given brand, and tapping a model saves that
 * choice. Saving and deleting both go through save, which pops the screen on success and otherwise
 * shows the error message in a snackbar.
 */
package com.nordanex.thor.screens.vehicle.edit

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsString
import com.nordanex.thor.main.SnackbarType
import com.nordanex.thor.model.Result
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

/**
 * A vehicle of the user (or a new one, id -1): the models of its brand, of which the user picks
 * one to save. An existing vehicle can also be deleted.
 */
class VehicleEditController(bundle: Bundle) : BaseController(bundle) {

    @Inject lateinit var publicRepository: DuskyPublicRepository
    @Inject lateinit var privateRepository: DuskyPrivateRepository
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var activityViewModel: ActivityViewModel

    /**
     * Read from args when the controller is constructed; Bundle.getLong gives 0 for a missing key,
     * so newInstance should be used, since it sets both ids.
     */
    private val userVehicleId = args.getLong(USER_VEHICLE_ID_KEY)
    private val vehicleBrandId = args.getLong(VEHICLE_BRAND_ID_KEY)

    override fun layoutRes(): Int = R.layout.screen_vehicle_edit

    override fun onViewBound(view: View) {
        view.findViewById<Toolbar>(pl.greenway.evcharge.R.id.toolbar).apply {
            bindTranslate(this, R.string.vehicle_title)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { screenNavigator.pop() }
            // A new vehicle has nothing to delete, so the item and its listener are added only for
            // an existing id.
            if (userVehicleId != NEW_VEHICLE_ID) {
                val deleteItem = menu.add(R.string.delete).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                bindTranslate(R.string.delete) { deleteItem.title = it }
                // The listener handles any item of the toolbar menu; Delete is the only item added
                // here.
                setOnMenuItemClickListener {
                    save(privateRepository.deleteUserVehicle(userVehicleId))
                    true
                }
            }
        }
    }

    /**
     * The brands are fetched again for each bound view. If no brand has vehicleBrandId, the models
     * fall back to an empty list, so the screen shows no rows instead of failing.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
            publicRepository.getVehicleBrands()
                    .map { brands -> brands.firstOrNull { it.id == vehicleBrandId }?.vehicleModels ?: emptyList() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ models ->
                        view.findViewById<ListView>(R.id.list_vehicles).apply {
                            // The adapter shows titles mapped from models in the same order, so
                            // the clicked position indexes models directly: position 2 saves
                            // models[2].id.
                            adapter = ArrayAdapter(context, R.layout.list_item_simple_string_one_line, models.map { it.title })
                            setOnItemClickListener { _, _, position, _ ->
                                save(privateRepository.saveUserVehicle(userVehicleId, models[position].id))
                            }
                        }
                    }, Timber::e))

    /**
     * Result carries success or an error. On failure, error.message, which may be null, goes to an
     * error snackbar; errors thrown by the request itself are only logged.
     */
    private fun save(request: Single<Result<Boolean>>) {
        // Added to the controller's disposables, so a request still running is tied to the
        // controller's lifetime.
        disposables.add(request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        screenNavigator.pop()
                        // A new vehicle came through the brand list, which closes with it.
                        if (userVehicleId == NEW_VEHICLE_ID) screenNavigator.pop()
                    } else activityViewModel.onSnackbar().accept(SnackbarPropsString(it.error?.message, SnackbarType.ERROR, 0))
                }, Timber::e))
    }

    companion object {
        private const val USER_VEHICLE_ID_KEY = "userVehicleId"
        private const val VEHICLE_BRAND_ID_KEY = "vehicleBrandId"
        /**
         * The user-vehicle id for a vehicle not yet saved: saveUserVehicle receives it as the id,
         * and Delete is not offered for it.
         */
        const val NEW_VEHICLE_ID = -1L

        /**
         * For example, newInstance(-1, 7) opens the models of brand 7 without Delete; a successful
         * save then pops twice, past the brand list as well.
         */
        fun newInstance(userVehicleId: Long, vehicleBrandId: Long) = VehicleEditController(Bundle().apply {
            putLong(USER_VEHICLE_ID_KEY, userVehicleId)
            putLong(VEHICLE_BRAND_ID_KEY, vehicleBrandId)
        })
    }
}
