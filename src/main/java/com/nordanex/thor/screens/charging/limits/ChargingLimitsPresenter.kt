/*
 * Runs the charging-limits screen. When created, it loads which limit kinds instance data enables
 * and the default vehicle's range and capacity, and pushes both into the view model. User choices
 * go straight to the view model's consumers, and goToStartCharging reads the current limits once
 * to build the start-charging request. Every subscription is added to the screen-scoped disposable
 * manager.
 */
package com.nordanex.thor.screens.charging.limits

import android.os.Parcelable

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.ui.ScreenNavigator

import io.reactivex.android.schedulers.AndroidSchedulers.mainThread

import javax.inject.Inject

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZonedDateTime.now

@ScreenScope
class ChargingLimitsPresenter @Inject constructor(
      val viewModel: ChargingLimitsViewModel
    , val initObj: LimitsInitObject
    , val screenNavigator: ScreenNavigator
    , val instanceDataRepo: InstanceDataRepository
    , val privateRepo: DuskyPrivateRepository
    , @ForScreen private val disposableManager: DisposableManager
){

    /**
     * The screen is opened with these arguments, and startChargingObj must be non-null by the time
     * goToStartCharging runs, because it is force-unwrapped there.
     */
    @Parcelize
    data class LimitsInitObject(
        val startChargingObj: StartChargingDataObj?
        , val chargingSessionId: String?
    ) : Parcelable

    /**
     * Both loads start as soon as the presenter is injected, so the view needs no call to trigger
     * them.
     */
    init {
        initChargingLimits()

        initVehicleProps()
    }



    fun initChargingLimits() = disposableManager.add(
        instanceDataRepo
            .getInstanceData()
            .observeOn(mainThread())
            .subscribe({
                      // Only the enabled flags come from instance data, and the time limit starts
                      // three hours ahead, so 14:00 gives 17:00. Every selection stays false.
                      viewModel.chargingLimitsUpdate().accept(
                          ChargingLimitsState(
                            sessionSocEnabled = it.limitSessionBySocEnabled
                            , sessionTimeEnabled = it.limitSessionByTimeEnabled
                            , sessionEnergyEnabled =  it.limitSessionByEnergyEnabled
                            , timeLimit = now().plusHours(3)
                          )
                      )
            } , { it.printStackTrace() })
    )

    /**
     * This subscription has no observeOn, unlike the other two, so vehicleProps is set on whatever
     * thread getAuthorize emits on.
     */
    fun initVehicleProps() = disposableManager.add(
        privateRepo.getAuthorize(true)
            .subscribe(
                {
                    // The two conditions are opposites, so each emission sets vehicleProps exactly
                    // once.
                    if(it?.defaultVehicle?.version != null)
                        viewModel.vehicleProps.set(
                            VehicleProperties(
                                isVehicleSet = true
                                ,range = it.defaultVehicle?.version?.maximumRange!!
                                ,capacity = it.defaultVehicle?.version?.batteryCapacity!!
                            )
                        )
                    // no default vehicle: fall back to generic vehicle properties
                    if(it?.defaultVehicle?.version == null)
                       viewModel.vehicleProps.set(
                           VehicleProperties(
                            isVehicleSet = false
                               , range = 0
                               , capacity =  100f
                          )
                       )
                }
                , { it.printStackTrace() }
            )
    )

    /**
     * Passes the chosen energy amount to the view model unchanged.
     */
    @Throws(Exception::class)
    fun onEnergyLimitSelected(capacity: Float) =
        viewModel.setEnergyLimit().accept(capacity)

    fun sessionEnergyLimitChecked(isEnabled: Boolean) =
        viewModel.setEnergySelected().accept(isEnabled)

    fun sessionSocLimitChecked(isEnabled: Boolean) =
        viewModel.setSocSelected().accept(isEnabled)

    fun sessionTimeLimitChecked(isEnabled: Boolean) =
        viewModel.setTimeSelected().accept(isEnabled)

    fun onTimeLimitSet(time: ZonedDateTime) =
        viewModel.setTimeLimit().accept(time)


    /**
     * Takes one value of the current limits. timeLimited is true when any of the three selections
     * is on, even for energy or SoC alone. The time and energy values are passed only when their
     * selection is on and are null otherwise, while socLimit receives just the selection flag.
     */
    fun goToStartCharging() = disposableManager.add(
        viewModel.chargingLimits()
            .firstOrError()
            .observeOn(mainThread())
            .subscribe({ limits ->
                screenNavigator.goToStartCharging(
                    initObj.startChargingObj!!.copy(
                        timeLimited = limits.sessionEnergySelected || limits.timeSelected || limits.socSelected
                        , timeLimitDate = if(limits.timeSelected) limits.timeLimit else null
                        , energyLimit = if(limits.sessionEnergySelected) limits.sessionEnergyLimit else null
                        , socLimit = limits.socSelected
                    )
                )
            }, { it.printStackTrace() })
    )

    /**
     * Leaves the screen without building a start-charging request.
     */
    fun pop() = screenNavigator.pop()
}
