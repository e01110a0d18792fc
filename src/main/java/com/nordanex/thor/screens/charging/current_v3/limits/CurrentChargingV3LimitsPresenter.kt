/*
 * Screen-scoped presenter that seeds ChargingLimitsViewModel from instance data and from the
 * authorized user's default vehicle. It then relays each user action from the controller into the
 * matching view-model setter. Both loads start in init, so the data is requested as soon as the
 * presenter is injected. Their subscriptions go to the screen's DisposableManager.
 */
package com.nordanex.thor.screens.charging.current_v3.limits

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.screens.charging.limits.ChargingLimitsState
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel
import com.nordanex.thor.screens.charging.limits.VehicleProperties
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class CurrentChargingV3LimitsPresenter @Inject constructor(val instanceDataRepo: InstanceDataRepository,
                                                           val privateRepo: DuskyPrivateRepository,
                                                           val viewModel: ChargingLimitsViewModel,
                                                           @param:ForScreen private val disposableManager: DisposableManager) {

    init {
        initChargingLimits()
        initVehicleProps()
    }



    /**
     * The three enabled flags come from instance data. The next three flags start false and the
     * two nullable values start null. For example, loading at 14:00 local time sets the default
     * time limit to 17:00.
     */
    fun initChargingLimits(){
        disposableManager.add(
            instanceDataRepo.getInstanceData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Default time limit is three hours from now
                        viewModel.chargingLimitsUpdate().accept(ChargingLimitsState(it.limitSessionBySocEnabled, it.limitSessionByTimeEnabled, it.limitSessionByEnergyEnabled, false, false, false, null, null, ZonedDateTime.now().plusHours(3)))
                    },
                    { Timber.e(it) }
                )
        )
    }

    /**
     * There is no observeOn, so vehicleProps is set on whatever thread the repository emits on.
     * Errors are only logged and leave vehicleProps unchanged.
     */
    fun initVehicleProps(){
        disposableManager.add(
            privateRepo.getAuthorize(skipCache = true)
                .subscribe(
                    {authorize ->
                        authorize.defaultVehicle?.let {
                            it.version?.let { version ->
                                viewModel.vehicleProps.set(VehicleProperties(true, version.maximumRange, version.batteryCapacity))
                            }
                        }
                        // Fallback properties when no default vehicle version is known
                        authorize.defaultVehicle?.version ?: run {
                            // This runs when the default vehicle or its version is null. It marks
                            // the properties as unknown, with range 0 and capacity 100. Exactly
                            // one of the two branches sets vehicleProps.
                            viewModel.vehicleProps.set(VehicleProperties(false, 0, 100f))
                        }
                    },
                    {Timber.e(it)}
                )
        )
    }

    /**
     * Receives the seek bar fraction from the controller, for example 0.75 for progress 75.
     */
    fun onEnergyLimitSelected(newLimit: Float){
        viewModel.setEnergyLimit().accept(newLimit)
    }

    fun sessionEnergyLimitChecked(limit: Boolean){
        viewModel.setEnergySelected().accept(limit)
    }

    fun sessionSocLimitChecked(limit: Boolean){
        viewModel.setSocSelected().accept(limit)
    }

    fun sessionTimeLimitChecked(limit: Boolean){
        viewModel.setTimeSelected().accept(limit)
    }

    /**
     * The time comes from the picker dialog and has already been moved to the next day if
     * "tomorrow" was chosen.
     */
    fun onTimeLimitSet(time: ZonedDateTime){
        viewModel.setTimeLimit().accept(time)
    }
}
