/*
 * The filters service holds the live state. Each edit reads its current filters once, applies a
 * change and writes the result back. The presenter itself keeps only a snapshot taken when the
 * screen opened and whether Apply was pressed, and onPop uses both to decide whether to restore
 * the snapshot. Every subscription except the restore in onPop goes into the screen's disposable
 * manager.
 */
package com.nordanex.thor.screens.filters

import android.content.Context
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.database.filters.ChargerAttributeFilter
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.main.SnackbarType
import com.nordanex.thor.model.PoiType
import com.nordanex.thor.model.enums.ConnectorCompatibilityMapper
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Edits the map filters. Every change goes to the filters service at once, so the screen (which
 * shows the service's filters) follows it; leaving without Apply puts back the filters the screen
 * was opened with.
 */
@ScreenScope
class FiltersPresenter @Inject constructor(
        private val context: Context,
        private val viewModel: FiltersViewModel,
        private val dataSource: RecyclerDataSource,
        @ForScreen private val disposableManager: DisposableManager,
        private val duskyPrivateRepository: DuskyPrivateRepository,
        private val duskyPublicRepository: DuskyPublicRepository,
        private val instanceDataRepo: InstanceDataRepository,
        private val filtersService: FiltersService,
        private val rootViewModel: ActivityViewModel,
        private val localisationService: LocalisationService,
        private val connectorCompatibilityMapper: ConnectorCompatibilityMapper,
        private val screenNavigator: ScreenNavigator
) : VehicleCompatibleConnectorsClickedListener {

    /**
     * Null until selectedFilters first emits. If the screen is left before then, onPop restores
     * nothing.
     */
    private var initialFilters: FiltersState? = null
    /**
     * Set only by onApplyClicked, and read by onPop to keep the edited filters.
     */
    private var applied = false

    init {
        // Three independent loads start when the presenter is created: the snapshot of the opening
        // filters, the POI types pushed to the view model, and the user's authorisation.
        disposableManager.add(
                filtersService.selectedFilters()
                        .firstOrError()
                        .subscribe({ initialFilters = it }, Timber::e),
                duskyPublicRepository.getPoiTypes()
                        .subscribe({ viewModel.poiTypesUpdated().accept(it) }, Timber::e),
                // Only a signed-in user with a default vehicle gets the compatible-connectors row.
                duskyPrivateRepository.getAuthorize()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ authorize ->
                            authorize.defaultVehicle?.let {
                                // setData replaces the list with this single row on each emission
                                // that has a default vehicle. An emission without one leaves the
                                // list as it was.
                                dataSource.setData(listOf(VehicleCompatibleConnectorsSwitch(it.name)))
                            }
                        }, Timber::e))
    }

    /**
     * firstOrError takes only the current filters, so one change is written per call. If the
     * service completes without a value, the error is logged and nothing is written.
     */
    private fun update(change: (FiltersState) -> FiltersState) {
        disposableManager.add(filtersService.selectedFilters()
                .firstOrError()
                .flatMapCompletable { filtersService.setFilters(change(it)) }
                .subscribe({}, Timber::e))
    }

    /**
     * The value is stored as given; 0, the FiltersState default, sets no minimum.
     */
    fun onMinPowerChanged(minPower: Int) = update { it.copy(minPower = minPower) }

    /**
     * Toggles one POI type id in the set. With {1, 2}, clicking type 2 gives {1} and clicking type
     * 3 gives {1, 2, 3}.
     */
    fun onPoiClicked(poiType: PoiType) = update {
        it.copy(selectedPoiTypes = if (it.selectedPoiTypes.contains(poiType.id))
            it.selectedPoiTypes - poiType.id else it.selectedPoiTypes + poiType.id)
    }

    /**
     * Each attribute flips only its own flag. The when is used as a value, so it must cover every
     * ChargerAttributeFilter constant to compile.
     */
    fun onChargerAttributeChanged(attribute: ChargerAttributeFilter) = update {
        when (attribute) {
            ChargerAttributeFilter.ROAMING -> it.copy(showRoaming = !it.showRoaming)
            ChargerAttributeFilter.PAYABLE -> it.copy(showPayable = !it.showPayable)
            ChargerAttributeFilter.UNAVAILABLE -> it.copy(showUnavailable = !it.showUnavailable)
        }
    }

    /**
     * Called by the compatible-connectors row through VehicleCompatibleConnectorsClickedListener;
     * each tap flips compatibleConnectorsOnly.
     */
    override fun onSelectCompatibleClicked() = update { it.copy(compatibleConnectorsOnly = !it.compatibleConnectorsOnly) }

    /**
     * reset emits whether it worked, and the snackbar shows the matching message on the main
     * thread. initialFilters is untouched, so leaving without Apply after a reset still restores
     * the opening filters.
     */
    fun onReset() {
        disposableManager.add(filtersService.reset()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    rootViewModel.onSnackbarRes().accept(SnackbarPropsStringRes(
                            if (it) R.string.filters_reset_to_initial_state_msg else R.string.error_resetting_filters,
                            SnackbarType.INFO))
                }, Timber::e))
    }

    fun onApplyClicked() {
        // Set before pop, so an onPop that runs during the pop already sees the screen as applied
        // and keeps the edits.
        applied = true
        screenNavigator.pop()
    }

    /**
     * Without Apply, writes the opening snapshot back and undoes every live edit. This
     * subscription is not added to the disposable manager.
     */
    fun onPop() {
        val initial = initialFilters
        if (!applied && initial != null) {
            filtersService.setFilters(initial).subscribe({}, Timber::e)
        }
    }
}
