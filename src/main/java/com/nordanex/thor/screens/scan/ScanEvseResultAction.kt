/*
 * Looks up the connector behind a scanned EVSE code, pairs that result with the instance data, and
 * on the main thread either navigates toward charging or shows the error. Instance data is fetched
 * only after the lookup Single succeeds, even when the result it emits reports failure. The
 * emitted Boolean is true only when a connector was found and navigation started.
 */
package com.nordanex.thor.screens.scan

import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsString
import com.nordanex.thor.main.SnackbarType
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * A scanned EVSE code starts charging at its connector: through the limits screen when the
 * instance enables session limits, otherwise straight to the start.
 */
class ScanEvseResultAction @Inject constructor(
        private val publicRepository: DuskyPublicRepository,
        private val instanceDataRepository: InstanceDataRepository,
        private val screenNavigator: ScreenNavigator,
        private val activityViewModel: ActivityViewModel
) : ScanController.ScanResultAction {

    override fun onResult(value: String): Single<Boolean> =
            publicRepository.getConnectorByEvse(value)
                    .flatMap { result -> instanceDataRepository.getInstanceData().map { Pair(result, it) } }
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { (result, instanceData) ->
                        val connector = result.data
                        // A successful result without connector data is handled like a failure, so
                        // the snackbar may then get a null message from result.error.
                        if (result.isSuccess && connector != null) {
                            // Only these four connector fields go on to the charging screens.
                            val data = StartChargingDataObj(connector.connectorId, connector.evseId,
                                    connector.chargePointId, connector.isPayable)
                            // The limits screen gets the same start data, wrapped with null as the
                            // second value.
                            if (instanceData.areLimitsEnabled()) {
                                screenNavigator.goToLimits(ChargingLimitsPresenter.LimitsInitObject(data, null))
                            } else {
                                screenNavigator.goToStartCharging(data)
                            }
                            true
                        } else {
                            activityViewModel.onSnackbar().accept(SnackbarPropsString(result.error?.message, SnackbarType.ERROR, 0))
                            false
                        }
                    }
}
