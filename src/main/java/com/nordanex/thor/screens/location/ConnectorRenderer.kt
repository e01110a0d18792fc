/*
 * Builds and fills the rows of a connector list from ConnectorRecyclerItem values. createView
 * inflates a row, builds a ViewBinder for it and stores that binder in the view's tag; render
 * reads the tag and rebinds the row to a new item, so createView must have run on a view before
 * render. The binder sets its click listeners once, then bind sets texts, image, colours and
 * visibilities and subscribes to translations, power formatting, sign-in state, instance data and
 * current charging sessions. All those subscriptions collect in one CompositeDisposable that is
 * cleared at the start of the next bind. Payment data then decides between inline tariff chips, a
 * pricing button or a free label.
 */
package com.nordanex.thor.screens.location

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.enums.ConnectorStatus
import com.nordanex.thor.model.enums.TariffComplexityEnum
import com.nordanex.thor.model.enums.TariffTypeEnum
import com.nordanex.thor.model.recycler_items.ConnectorRecyclerItem
import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme
import com.nordanex.thor.model.schemes.LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper
import com.nordanex.thor.util.extensions.dpToPixels
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

/**
 * The renderer's services are shared by every row through the inner ViewBinder; the presenter
 * provider is asked once for each created row.
 */
class ConnectorRenderer @Inject constructor(
    private val unitFormatter: UnitFormatter,
    private val localisationService: LocalisationService,
    private val presenterProvider: Provider<LocationPresenter>,
    private val connectorStatusMapper: LocationConnectorStatusMapper,
    private val priceFormatter: CurrencyFormatter,
    private val connectorToImageMapper: ConnectorToImageMapper,
    private val authRepository: AuthRepository,
    private val onlineDataService: OnlineDataService,
    private val instanceDataRepository: InstanceDataRepository,
    private val dateTimeFormatter: SimpleDateTimeFormatter
) : ItemRenderer<ConnectorRecyclerItem> {

    override fun createView(parent: ViewGroup): View {
        // Inflating against parent without attaching gives the row the parent's layout params
        // while leaving it to the list to add the view.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_connector, parent, false)
        val presenter = presenterProvider.get()
        view.tag = ViewBinder(view, presenter)
        return view
    }

    override fun render(itemView: View, item: ConnectorRecyclerItem) {
        // The cast relies on the tag set in createView; a view built elsewhere would fail here.
        val viewBinder = itemView.tag as ViewBinder
        viewBinder.bind(item)
    }

    override fun layoutRes(): Int = R.layout.list_item_connector

    /**
     * Inner class, so each row binder reaches the renderer's formatters and services directly.
     * item holds the last bound item and is null before the first bind.
     */
    inner class ViewBinder(
        itemView: View,
        presenter: LocationPresenter
    ) {
        internal var item: ConnectorRecyclerItem? = null

        @BindView(R.id.tv_charge_point_id)
        lateinit var chargePointFriendlyCodeText: TextView

        @BindView(R.id.tv_connector_id)
        lateinit var connectorFriendlyCodeText: TextView

        @BindView(R.id.root_layout)
        lateinit var rootView: View

        @BindView(R.id.tv_status)
        lateinit var statusText: TextView

        @BindView(R.id.tv_payment_info)
        lateinit var paymentText: TextView

        @BindView(R.id.tv_power_and_type)
        lateinit var powerText: TextView

        @BindView(R.id.tv_connector_type)
        lateinit var connectorTypeText: TextView

        @BindView(R.id.iv_connector_type)
        lateinit var connectorTypeImage: ImageView

        @BindView(R.id.horizontal_line)
        lateinit var separatorView: View

        @BindView(R.id.btn_charge)
        lateinit var chargeBtn: MaterialButton

        @BindView(R.id.btn_book)
        lateinit var bookBtn: Button

        @BindView(R.id.iv_card_availability)
        lateinit var cardAvailabilityImage: ImageView

        @BindView(R.id.fl_pricing)
        lateinit var pricingView: View

        @BindView(R.id.fbox_tariffs)
        lateinit var tariffsLayout: FlexboxLayout

        @BindView(R.id.btn_show_pricing)
        lateinit var pricingBtn: MaterialButton

        @BindView(R.id.tv_planned_end_label)
        lateinit var plannedDepartureLabel: TextView

        @BindView(R.id.tv_planned_end_value)
        lateinit var plannedDepartureValue: TextView

        /**
         * Holds every subscription made by bind, populatePaymentData and createTariffView for the
         * current item.
         */
        internal val disposables = CompositeDisposable()

        init {
            // ButterKnife.bind must run first, because the lateinit view fields are unset until it
            // does and the listener calls below would throw. The listeners are built once and
            // receive this binder rather than an item, so rebinding to another item needs no new
            // listeners. The root-view subscription is not added to disposables, so clearing them
            // in bind does not end it.
            ButterKnife.bind(this, itemView)
            chargeBtn.setOnClickListener(ChargeClickListener(this, presenter))
            pricingBtn.setOnClickListener(PricingClickListener(this, presenter))
            bookBtn.setOnClickListener(BookClickListener(this, presenter))

            RxView.attachEvents(rootView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RootClickIgnorer(this))
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: ConnectorRecyclerItem) {
            this.item = item
            // Clearing first stops callbacks started for the previous item from writing stale text
            // into this reused row.
            disposables.clear()
            // A null departure value sets the text to null, which empties the value left from a
            // previous item.
            plannedDepartureValue.text = item.plannedDepartureValue?.let {
                dateTimeFormatter.toHourIfTodayOrDate(it, true)
            }

            Glide.with(connectorTypeImage)
                .load(connectorToImageMapper.map(item.connectorType.id))
                .into(connectorTypeImage)

            connectorTypeText.text = item.connectorType.plugName
            // The status colour is reused below to tint the card availability image, so both
            // always match.
            statusText.setTextColor(connectorStatusMapper.getColor(item.status))

            disposables.addAll(
                if (item.isPlugAndCharge) {
                    localisationService.bindTranslation(
                        R.string.plug_and_charge_btn,
                        PlugAndChargeTranslation(this)
                    )
                } else {
                    localisationService.bindTranslation(R.string.charge_btn, ChargeTranslation(this))
                },
                localisationService.translate(bookBtn, R.string.book_btn),
                localisationService.translate(pricingBtn, R.string.show_pricing_btn),
                localisationService.bindTranslation(
                    connectorStatusMapper.getStatusTranslationKey(item.status),
                    StatusTranslation(this)
                ),
                localisationService.bindTranslation(
                    R.string.charge_point_id_pS,
                    ChargePointIdTranslation(this, item)
                ),
                localisationService.bindTranslation(R.string.connector_id_pS, ConnectorIdTranslation(this, item)),
                unitFormatter.powerToString(item.maxPower)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // For example, a charging type named DC and a formatted power of 50 kW
                            // give "DC / 50 kW"; with no charging type the left part is " - ".
                            powerText.text =
                                String.format(
                                    "%s / %s",
                                    item.connectorType.chargingType?.name ?: " - ",
                                    it
                                )
                        },
                        Timber::e
                    )
            )

            // Status validation
            val statusValid = ((item.status == ConnectorStatus.AVAILABLE) ||
                    (item.status == ConnectorStatus.PREPARING) ||
                    (item.status == ConnectorStatus.RESERVED) ||
                    (item.status == ConnectorStatus.PARKING_OCCUPIED)) &&
                    item.isRemoteStartSupported

            visibilityFromBoolean(bookBtn, item.isBookingEnabled)
            // The separator shows when either action could appear: the charge button needs
            // statusValid, and the book button needs booking enabled.
            visibilityFromBoolean(separatorView, statusValid || item.isBookingEnabled)
            cardAvailabilityImage.setColorFilter(connectorStatusMapper.getColor(item.status), PorterDuff.Mode.SRC_IN)

            disposables.addAll(
                // Pricing is shown to signed-in users, or to everyone when the instance allows it
                authRepository.isUserAuthenticated()
                    .flatMap { isAuth ->
                        instanceDataRepository.getInstanceData()
                            .map { it.showDefaultPricesForAnonUsers || isAuth }
                            .onErrorReturnItem(false)
                            .toObservable()
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { populatePaymentData(item, it) }
                    ),
                onlineDataService.currentChargingSessions()
                    .map { it.size }
                    .firstOrError()
                    .onErrorReturnItem(0)
                    .subscribe(
                        { visibilityFromBoolean(chargeBtn, statusValid && it == 0) },
                        Timber::e
                    )
            )
        }

        fun populatePaymentData(item: ConnectorRecyclerItem, showPricing: Boolean) {
            // Both pricing views are hidden up front, so a reused row starts from a clean state;
            // the branches below re-show only what applies.
            pricingView.visibility = View.GONE
            pricingBtn.visibility = View.GONE

            if (item.isPayable) {
                chargeBtn.icon = ContextCompat.getDrawable(chargeBtn.context, R.drawable.ic_payable)
                chargeBtn.iconTint = ContextCompat.getColorStateList(chargeBtn.context, R.color.secondaryTextColor)
                // The payable icon on the charge button is sized to 20 dp.
                chargeBtn.iconSize = 20f.dpToPixels()

                if (showPricing) {
                    pricingView.visibility = View.VISIBLE
                    // Old text and tariff chips are cleared before refilling, because rows are
                    // reused across items.
                    paymentText.text = ""
                    tariffsLayout.removeAllViews()

                    // Tariffs are drawn inline only when the first tariff does not ask for its app
                    // description and the complexity is SIMPLE. Every other case shows the pricing
                    // button instead.
                    if (item.tariffs != null && !item.tariffs[0].showTariffAppDescription &&
                        item.tariffComplexity == TariffComplexityEnum.SIMPLE
                    ) {
                        populateTariffs(item.tariffs)
                        pricingBtn.visibility = View.GONE
                    } else {
                        pricingBtn.visibility = View.VISIBLE
                    }

                    // When the first tariff asks for its app description, a single chip with its
                    // short description is added, or an empty string if there is none, and the
                    // pricing button is forced visible.
                    if (item.tariffs != null && item.tariffs[0].showTariffAppDescription) {
                        createTariffView(item.tariffs[0].shortDescription ?: "", R.drawable.ic_energy_fee, null)
                        pricingBtn.visibility = View.VISIBLE
                    }
                }
            }

            // For a free connector the charge icon is removed and pricingView stays hidden. The
            // free label is bound only when pricing may be shown.
            if (!item.isPayable) {
                chargeBtn.icon = null
                if (showPricing) {
                    disposables.add(
                        localisationService.bindTranslation(
                            R.string.free,
                            FreeTranslation(this)
                        )
                    )
                }
            }
        }

        /**
         * Only the first power entry's first time slot of each tariff is read. Each price becomes
         * one chip chosen by its type id, and type ids not listed add nothing. priceLabel joins
         * the formatted price and the type's unit, so a price formatted as 0.30 with unit kWh
         * reads "0.30 kWh".
         */
        private fun populateTariffs(tariffs: List<ConnectorTariffScheme>) {
            fun ConnectorTariffPriceScheme.priceLabel() =
                "${priceFormatter.format(pricePerUnit)} ${type?.unit}"

            tariffs.forEach { connectorTariffScheme ->
                with(connectorTariffScheme.powers[0].times[0]) {
                    prices.forEach { prices ->
                        when (prices.type?.id) {
                            // Access and reservation fees show the price followed by "/", and a
                            // translated label is bound to the chip through strRes.
                            TariffTypeEnum.ACCESS_FEE.id -> createTariffView(
                                "${priceFormatter.format(prices.pricePerUnit)}/",
                                R.drawable.ic_access_fee,
                                R.string.access
                            )

                            TariffTypeEnum.PARKING_TIME_FEE_HOUR.id ->
                                createTariffView(
                                    prices.priceLabel(),
                                    R.drawable.ic_time_fee,
                                    null
                                )

                            // These two fee types get no icon, so the chip keeps its layout's
                            // default image.
                            TariffTypeEnum.MAX_POWER_FEE.id,
                            TariffTypeEnum.PARKING_TIME_FEE_MIN.id ->
                                createTariffView(prices.priceLabel(), null, null)

                            TariffTypeEnum.CONSUMED_ENERGY_FEE.id ->
                                createTariffView(
                                    prices.priceLabel(),
                                    R.drawable.ic_energy_fee,
                                    null
                                )

                            TariffTypeEnum.CHARGING_TIME_FEE_HOUR.id -> createTariffView(
                                prices.priceLabel(),
                                R.drawable.ic_time_fee,
                                null
                            )

                            TariffTypeEnum.RESERVATION_FEE.id -> createTariffView(
                                "${priceFormatter.format(prices.pricePerUnit)}/",
                                null,
                                R.string.reservation
                            )

                            TariffTypeEnum.CHARGING_TIME_FEE_MIN.id -> createTariffView(
                                prices.priceLabel(), R.drawable.ic_time_fee, null
                            )
                        }
                    }
                }
            }
        }

        /**
         * Inflated without a parent, so the chip takes its layout params from the flexbox when
         * added. The 12 dp right and 8 dp bottom padding spaces the chips apart. A null icon
         * leaves the layout's image unchanged.
         */
        fun createTariffView(text: String, icon: Int?, strRes: Int?) {
            val layout = LayoutInflater.from(tariffsLayout.context)
                .inflate(R.layout.view_simple_pricing_item, null, false)
            val textView = layout.findViewById<TextView>(R.id.tv_tariff)

            textView.text = text
            layout.setPadding(0, 0, 12f.dpToPixels(), 8f.dpToPixels())

            icon?.let {
                layout.findViewById<ImageView>(R.id.iv_tariff).setImageResource(it)
            }

            tariffsLayout.addView(layout)

            // The label translation is bound only after the chip is added. Its subscription joins
            // disposables, so the next bind ends it together with the rest.
            strRes?.let {
                disposables.add(
                    localisationService.bindTranslation(
                        it,
                        TariffTextTranslation(layout)
                    )
                )
            }
        }
    }
}
