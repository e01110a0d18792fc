/*
 * Runs the filter screen for charging points: a minimum-power seek bar, a plug-type list, three
 * charger-attribute switches and point-of-interest chips. User input never changes filter state
 * directly; each control reports to the presenter, and the shown state comes back through
 * filtersService.selectedFilters(), which sets the switches, seek bar and chips. The
 * point-of-interest chips are built once from the first poiTypes() value, zipped with the first
 * filter state so their initial selection matches. Instance data can raise or lower the seek bar's
 * top value after the screen opens. Disposables from these streams are disposed when the
 * controller is popped.
 */
package com.nordanex.thor.screens.filters

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.borjabravo.readmoretextview.ReadMoreTextView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.database.filters.ChargerAttributeFilter
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.model.PoiType
import com.nordanex.thor.ui.mappers.PoiTypeMapper
import com.nordanex.thor.views.PaddedItemDecoration
import com.nordanex.thor.views.TitleSummarySwitch
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.jakewharton.rxbinding2.widget.RxSeekBar
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FiltersController : BaseController() {

    @BindView(R.id.seek_bar)
    lateinit var seekBar: SeekBar

    @BindView(R.id.plug_type_list)
    lateinit var filtersList: RecyclerView

    @BindView(R.id.charger_attributes_list)
    lateinit var chargerAttributesList: LinearLayout

    @BindView(R.id.amount_chip_group)
    lateinit var poiChipGroup: ChipGroup

    /**
     * Built in code, not bound from the layout. They are assigned only in
     * populateChargerAttributes, which must run before the selectedFilters() subscriber first
     * emits, or the lateinit reads fail.
     */
    private lateinit var unavailableSwitch: TitleSummarySwitch
    private lateinit var roamingSwitch: TitleSummarySwitch
    private lateinit var payableSwitch: TitleSummarySwitch

    @Inject
    lateinit var instanceDataRepository: InstanceDataRepository

    /**
     * Starts at 50 until getInstanceData() emits. It is kept here only to decide when the power
     * label gets the "≥ " prefix; seekBar.max is set from the same value.
     */
    private var minPowerFilterMaxValue: Int = 50

    @BindView(R.id.tv_current_power)
    lateinit var currentPower: TextView

    @BindView(R.id.tv_plugs_title)
    lateinit var plugsTitleText: TextView

    @BindView(R.id.tv_chargers_title)
    lateinit var chargersTitleText: TextView

    @BindView(R.id.tv_poi_title)
    lateinit var poiTitleText: TextView

    @BindView(R.id.tv_min_power_label)
    lateinit var minPowerLabelText: TextView

    @BindView(R.id.tv_current_power_no_limitations)
    lateinit var currentPowerNoLimitations: TextView

    @BindView(R.id.btn_reset_filters)
    lateinit var btnReset: MaterialButton

    @BindView(R.id.btn_apply_filters)
    lateinit var btnApply: MaterialButton

    @Inject
    lateinit var poiMapper: PoiTypeMapper

    @Inject
    lateinit var presenter: FiltersPresenter

    @Inject
    lateinit var viewModel: FiltersViewModel

    @Inject
    lateinit var filtersService: FiltersService

    @Inject
    lateinit var dataSource: RecyclerDataSource

    @Inject
    lateinit var unitFormatter: UnitFormatter

    override fun layoutRes(): Int {
        return R.layout.screen_filters
    }

    /**
     * Sets up the plug list over the injected data source, builds the attribute switches and binds
     * the static titles; all of this runs once per bound view.
     */
    override fun onViewBound(view: View) {
        super.onViewBound(view)
        filtersList.layoutManager = LinearLayoutManager(view.context)
        filtersList.adapter = RecyclerAdapter(dataSource)
        // The item decoration is added here only, so it is applied once per bound view.
        filtersList.addItemDecoration(PaddedItemDecoration(filtersList.context, 1, 1, true, 56f, 16f))
        populateChargerAttributes()
        localise()
    }

    override fun subscriptions(view: View): Array<Disposable?> {
        // Four streams. The seek bar stream takes progress, waits for 50 ms of quiet during a drag
        // and drops repeats before fetching the translated unit suffix. A progress of 0 means no
        // minimum, so the "no limitations" text replaces the number. Every surviving value, 0
        // included, goes to presenter.onMinPowerChanged.
        return arrayOf(
                RxSeekBar.changeEvents(seekBar)
                        .map { it.view().progress }
                        .debounce(50, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged()
                        .flatMap { event -> localisationService.getTranslation(R.string.kw_unit).toObservable().map { Pair(event, it) } }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ (seekBarProgress, localisedSuffix) ->
                            if (seekBarProgress == 0) {
                                currentPowerNoLimitations.visibility = View.VISIBLE
                                currentPower.visibility = View.GONE
                            } else {
                                currentPowerNoLimitations.visibility = View.GONE
                                currentPower.visibility = View.VISIBLE

                                // With a top value of 50, progress 50 shows "≥ 50 " plus the
                                // suffix, and progress 22 shows "22 " plus the suffix. Only an
                                // exact match with the stored top value gets the prefix.
                                val prefix = if (seekBarProgress == minPowerFilterMaxValue) "≥ " else ""
                                currentPower.text = "$prefix$seekBarProgress $localisedSuffix"
                            }

                            presenter.onMinPowerChanged(seekBarProgress)
                        }, Timber::e),

                filtersService.selectedFilters()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // These only mirror the emitted state; the switches' own click
                            // listeners never change their checked state.
                            roamingSwitch.setChecked(it.showRoaming)
                            payableSwitch.setChecked(it.showPayable)
                            unavailableSwitch.setChecked(it.showUnavailable)
                            // Only a differing value is written back, because setProgress fires a
                            // change event. That event runs through the seek bar stream and calls
                            // onMinPowerChanged again. distinctUntilChanged drops it if it equals
                            // the last value passed on.
                            if (seekBar.progress != it.minPower) {
                                seekBar.setProgress(it.minPower)
                            }
                            // Fill type checkboxes
                            for (i in 0 until poiChipGroup.childCount) {
                                (poiChipGroup.getChildAt(i) as Chip).isChecked = it.selectedPoiTypes.contains(((poiChipGroup.getChildAt(i) as Chip).tag as PoiType).id)
                            }
                        }, Timber::e),

                Single.zip(
                        viewModel.poiTypes().firstOrError(),
                        filtersService.selectedFilters().firstOrError(),
                        BiFunction<List<PoiType>, FiltersState, Pair<List<PoiType>, FiltersState>> { poiTypeList, state ->
                            Pair(poiTypeList, state)
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ (poiTypeList, state) ->
                            // Populate points of interest
                            populatePoiTypes(poiTypeList)

                            // Update selection
                            for (i in 0 until poiChipGroup.childCount) {
                                (poiChipGroup.getChildAt(i) as Chip).isChecked = state.selectedPoiTypes.contains(((poiChipGroup.getChildAt(i) as Chip).tag as PoiType).id)
                            }

                        }, Timber::e),

                instanceDataRepository.getInstanceData()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe ({
                            // Both the stored top value and seekBar.max follow the instance data.
                            // If the current progress is above the new max, SeekBar clamps it
                            // down, which emits a change event.
                            minPowerFilterMaxValue = it.minPowerFilterMaxValue
                            seekBar.max = it.minPowerFilterMaxValue
                        }, Timber::e)
        )
    }

    /**
     * Each bound view is linked to a translation key, so its text comes from localisationService
     * rather than from the layout.
     */
    private fun localise() {
        minPowerLabelText.bindTranslate(R.string.min_power)
        plugsTitleText.bindTranslate(R.string.plugs_title)
        chargersTitleText.bindTranslate(R.string.charger_attributes_title)
        poiTitleText.bindTranslate(R.string.poi_title)
        btnReset.bindTranslate(R.string.reset_btn)
        btnApply.bindTranslate(R.string.apply_btn)
        currentPowerNoLimitations.bindTranslate(R.string.no_limitations)
    }

    private fun populatePoiTypes(poiTypeList: List<PoiType>) {
        // With no types, the title and group are hidden and the loop below adds nothing. Nothing
        // here makes them visible again.
        if (poiTypeList.isEmpty()) {
            poiTitleText.visibility = View.GONE
            poiChipGroup.visibility = View.GONE
        }

        val inflater = LayoutInflater.from(poiChipGroup.context)
        for (poiType in poiTypeList) {
            // With attachToRoot true, inflate returns the group itself, so the new chip is taken
            // as the group's last child.
            inflater.inflate(R.layout.list_item_poi_chip, poiChipGroup, true)
            val chip = poiChipGroup.getChildAt(poiChipGroup.childCount - 1) as Chip
            chip.chipIcon = ContextCompat.getDrawable(chip.context, poiMapper.getPoiTypeIcon(poiType.poiType))
            chip.chipIconTint = ContextCompat.getColorStateList(chip.context, R.color.stroke_chip_state_list)
            chip.setOnClickListener { presenter.onPoiClicked(it.tag as PoiType) }
            chip.tag = poiType
            // The translation binding goes into disposables, so the chip's label updates stop when
            // the controller's disposables are disposed.
            disposables.add(localisationService.bindTranslation(poiMapper.getPoiTitle(poiType.poiType)) { chip.text = it })
        }
    }

    /**
     * Adds the roaming, payable and unavailable switches in that order to the attributes
     * container. The first two get the divider background; the last one does not.
     */
    private fun populateChargerAttributes() {
        val context = chargerAttributesList.context
        TitleSummarySwitch(context, null).apply {
            findViewById<TextView>(R.id.tv_title).bindTranslate(R.string.filters_roaming_title)
            findViewById<ReadMoreTextView>(R.id.tv_summary).bindTranslate(R.string.filters_roaming_desc)
            // A click only tells the presenter which attribute was toggled. The switch changes
            // when selectedFilters() emits the new state.
            setOnClickListener {
                presenter.onChargerAttributeChanged(ChargerAttributeFilter.ROAMING)
            }
            setBackgroundResource(R.drawable.divider_rect)
            roamingSwitch = this
            chargerAttributesList.addView(this)
        }

        TitleSummarySwitch(context, null).apply {
            findViewById<TextView>(R.id.tv_title).bindTranslate(R.string.filters_payable_title)
            findViewById<ReadMoreTextView>(R.id.tv_summary).bindTranslate(R.string.filters_payable_desc)
            setOnClickListener {
                presenter.onChargerAttributeChanged(ChargerAttributeFilter.PAYABLE)
            }
            setBackgroundResource(R.drawable.divider_rect)
            payableSwitch = this
            chargerAttributesList.addView(this)
        }

        TitleSummarySwitch(context, null).apply {
            findViewById<TextView>(R.id.tv_title).bindTranslate(R.string.filters_unavailable_title)
            findViewById<ReadMoreTextView>(R.id.tv_summary).bindTranslate(R.string.filters_unavailable_desc)
            setOnClickListener {
                presenter.onChargerAttributeChanged(ChargerAttributeFilter.UNAVAILABLE)
            }
            unavailableSwitch = this
            chargerAttributesList.addView(this)
        }
    }

    @OnClick(R.id.btn_reset_filters)
    fun onBtnResetClicked() {
        // Bound by ButterKnife to the reset button. The presenter decides the reset state, which
        // returns through selectedFilters().
        presenter.onReset()
    }

    @OnClick(R.id.btn_apply_filters)
    fun onBtnApplyClicked() {
        // The presenter handles applying; this controller does nothing else on this click.
        presenter.onApplyClicked()
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // Only a pop that removes this screen disposes the subscriptions and notifies the
        // presenter. Other change types, such as another controller being pushed on top, leave
        // them running.
        if (changeType == ControllerChangeType.POP_EXIT) {
            disposables.dispose()
            presenter.onPop()
        }
    }

    companion object {
        /**
         * Plain factory; it takes no arguments, so the screen gets its data through injection and
         * the streams above.
         */
        fun newInstance() = FiltersController()
    }
}
