/*
 * Renders a list row with a vehicle icon, a translated description and a switch showing whether
 * only compatible connectors are filtered. createView inflates the row and stores a ViewBinder in
 * the view's tag, and render later reads that binder back to fill the row with an item. The binder
 * mirrors the selected filters into the switch and reports only user toggles to the listener,
 * using a flag to tell the two apart. Its subscriptions share one CompositeDisposable, which is
 * cleared on detach; the filters subscription is restored on attach.
 */
package com.nordanex.thor.screens.filters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.nordanex.thor.R
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.localisation.LocalisationService
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.view.ViewAttachAttachedEvent
import com.jakewharton.rxbinding2.view.ViewAttachDetachedEvent
import com.kokaba.poweradapter.item.ItemRenderer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Provider

class VehicleCompatibleConnectorsSwitchRenderer @Inject constructor(
    val localisationService: LocalisationService,
    val listenerProvider: Provider<VehicleCompatibleConnectorsClickedListener>,
    val filtersService: FiltersService
) : ItemRenderer<VehicleCompatibleConnectorsSwitch> {

    override fun layoutRes(): Int = R.layout.list_item_compatible_vehicles_button

    override fun createView(parent: ViewGroup): View {
        return LayoutInflater
            .from(parent.context)
            .inflate(layoutRes(), parent, false)
            .also {
                // Keeping the binder in the tag lets render reuse its bound views, and the
                // provider is called once for each inflated row.
                it.tag = ViewBinder(
                    it,
                    listenerProvider.get()
                )
            }
    }

    /**
     * Expects a view made by createView; a view without a ViewBinder tag makes this cast throw.
     */
    override fun render(itemView: View, item: VehicleCompatibleConnectorsSwitch) {
        (itemView.tag as ViewBinder).bind(item)
    }

    inner class ViewBinder(
        view: View,
        listener: VehicleCompatibleConnectorsClickedListener
    ) {

        @BindView(R.id.iv_connector_icon)
        lateinit var connectorImage: ImageView

        @BindView(R.id.sw_connector_enabled)
        lateinit var connectorEnabledSwitch: SwitchCompat

        @BindView(R.id.tv_availability_condition)
        lateinit var availabilityConditionText: TextView

        @BindView(pl.greenway.evcharge.R.id.parent_view)
        lateinit var parentView: View

        val compositeDisposable = CompositeDisposable()
        /**
         * Stays null until the first bind, so the checked listener ignores switch changes made
         * before the row has data.
         */
        private var item: VehicleCompatibleConnectorsSwitch? = null
        /**
         * True only while the filters stream sets the switch, so that change is not reported back
         * as a click.
         */
        private var updatingFromFilters = false
        private var filtersDisposable: Disposable? = null
        private var translationDisposable: Disposable? = null

        init {
            ButterKnife.bind(this, view)
            // ButterKnife.bind must run first, because handleDispose and the listeners below read
            // lateinit views. clear() drops everything in compositeDisposable, including the
            // filters subscription, which is added again when the view reattaches.
            handleDispose()

            bindCompatibleConnectors()

            // A tap anywhere on the row flips the switch, which in turn fires the checked listener
            // below.
            parentView.setOnClickListener {
                connectorEnabledSwitch.isChecked = !connectorEnabledSwitch.isChecked
            }

            connectorEnabledSwitch.setOnCheckedChangeListener { _, _ ->
                if (item != null && !updatingFromFilters) {
                    // Example: a user tap turns the switch from off to on while the item is set
                    // and the flag is false, so the listener fires. The same change pushed from
                    // the filters runs with the flag true and is ignored.
                    listener.onSelectCompatibleClicked()
                }
            }
        }

        // Releases the row's subscriptions once its view is detached.
        fun handleDispose() {
            RxView.attachEvents(parentView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it is ViewAttachDetachedEvent) {
                        compositeDisposable.clear()
                    } else if (it is ViewAttachAttachedEvent) {
                        // Resubscribes after a reattach, so the switch catches up on filter
                        // changes missed while the row was detached.
                        bindCompatibleConnectors()
                    }
                }
        }

        fun bind(item: VehicleCompatibleConnectorsSwitch) {
            this.item = item

            Glide
                .with(connectorImage.context)
                .load(R.drawable.ic_vehicle)
                .into(connectorImage)

            // Each bind replaces the previous translation subscription.
            translationDisposable?.let { compositeDisposable.remove(it) }
            compositeDisposable.add(
                localisationService.bindTranslation(
                    R.string.select_compatible_with_vehicle_desc
                ) { availabilityConditionText.text = it }
                    .also { translationDisposable = it }
            )

            connectorEnabledSwitch.text = item.vehicleName
        }

        private fun bindCompatibleConnectors() {
            // Removing the old disposable also disposes it, which keeps one filters subscription
            // per row across the init call and every reattach.
            filtersDisposable?.let { compositeDisposable.remove(it) }
            compositeDisposable.add(
                filtersService.selectedFilters()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { filters ->
                            updatingFromFilters = true
                            // Setting isChecked calls the checked listener synchronously when the
                            // state changes, so the flag only needs to wrap this one assignment.
                            connectorEnabledSwitch.isChecked = filters.compatibleConnectorsOnly
                            updatingFromFilters = false
                        },
                        { it.printStackTrace() }
                    )
                    .also { filtersDisposable = it }
            )
        }
    }
}
