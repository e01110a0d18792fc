/*
 * Shows one booking read from args and sends every button tap to the presenter along with the
 * booking currently held. It is also the listener for edits: the create screen reports the new
 * booking here. The new booking replaces the held one, is written back into args, and is redrawn
 * if a view exists.
 */
package com.nordanex.thor.screens.booking.details

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.screens.booking.create.CreateBookingController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.views.LabeledTextView
import javax.inject.Inject

/**
 * A booking: where (location, charge point, connector) and when, with buttons to start charging,
 * change or cancel it, and to navigate to or open its location. A change is shown at once.
 */
class BookingDetailsController(bundle: Bundle) : BaseController(bundle), CreateBookingController.BookingChangedListener {

    @BindView(pl.greenway.evcharge.R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.tv_charge_point) lateinit var chargePointText: TextView
    @BindView(R.id.ltv_to) lateinit var toLtv: LabeledTextView
    @BindView(R.id.tv_address) lateinit var addressText: TextView
    @BindView(R.id.ltv_from) lateinit var fromLtv: LabeledTextView
    @BindView(R.id.tv_charge_point_label) lateinit var chargePointLabelText: TextView
    @BindView(R.id.tv_select_message) lateinit var messageText: TextView
    @BindView(R.id.tv_connector_label) lateinit var connectorLabelText: TextView
    @BindView(R.id.iv_connector_icon) lateinit var connectorImage: ImageView
    @BindView(R.id.btn_start_charging) lateinit var startBtn: MaterialButton
    @BindView(R.id.fab_navigate) lateinit var navigateBtn: FloatingActionButton
    @BindView(pl.greenway.evcharge.R.id.btn_cancel) lateinit var cancelBtn: MaterialButton
    @BindView(R.id.btn_edit) lateinit var editBtn: MaterialButton
    @BindView(R.id.tv_connector) lateinit var connectorText: TextView
    @BindView(R.id.tv_location_details) lateinit var locationDetailsText: TextView
    @BindView(pl.greenway.evcharge.R.id.list) lateinit var list: RecyclerView

    @Inject lateinit var presenter: BookingDetailsPresenter
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var dateTimeFormatter: SimpleDateTimeFormatter

    /**
     * Construction throws if args lack a booking under BOOKING_KEY.
     */
    private var booking: Booking = args.getParcelable(BOOKING_KEY)!!

    override fun layoutRes(): Int = R.layout.screen_booking_details

    override fun onViewBound(view: View) {
        bindTranslate(toolbar, R.string.reservation)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        chargePointLabelText.bindTranslate(R.string.booking_charge_point)
        connectorLabelText.bindTranslate(R.string.booking_connector)
        // Both labeled views share child ids, so each label and value is found inside its own
        // LabeledTextView.
        fromLtv.findViewById<TextView>(R.id.tv_label).bindTranslate(R.string.booking_from)
        toLtv.findViewById<TextView>(R.id.tv_label).bindTranslate(R.string.booking_to)
        locationDetailsText.bindTranslate(R.string.booking_location_details)
        startBtn.bindTranslate(R.string.start)
        editBtn.bindTranslate(R.string.booking_edit)
        cancelBtn.bindTranslate(R.string.cancel_btn)
        // The layout's message and list are not used by this screen, so they start hidden.
        messageText.visibility = View.GONE
        list.visibility = View.GONE

        // These lambdas read the field when tapped, so after an edit they act on the new booking.
        startBtn.setOnClickListener { presenter.onStartChargingClicked(booking) }
        // Passing this makes the edit screen report its result back to this controller.
        editBtn.setOnClickListener { presenter.onEditClicked(booking, this) }
        cancelBtn.setOnClickListener { presenter.onCancelClicked(booking) }
        navigateBtn.setOnClickListener { presenter.onNavigateClicked(booking) }
        locationDetailsText.setOnClickListener { presenter.onLocationDetailsClicked(booking) }
        showBooking()
    }

    private fun showBooking() {
        // Missing name or address is dropped before joining.
        addressText.text = listOfNotNull(booking.locationName, booking.address).joinToString(", ")
        chargePointText.text = booking.evse
        connectorText.text = booking.connectorId.toString()
        fromLtv.findViewById<TextView>(R.id.tv_value).text = dateTimeFormatter.toHourIfTodayOrDate(booking.from, true)
        toLtv.findViewById<TextView>(R.id.tv_value).text = dateTimeFormatter.toHourIfTodayOrDate(booking.to, true)
    }

    override fun onBookingChanged(booking: Booking) {
        this.booking = booking
        // Written back so that a controller recreated from its args shows the edited booking, not
        // the one it was opened with.
        args.putParcelable(BOOKING_KEY, booking)
        // Without a view only the state is updated; onViewBound draws it when the view is bound.
        if (view != null) showBooking()
    }

    companion object {
        const val BOOKING_KEY = "booking"

        fun newInstance(booking: Booking) = BookingDetailsController(Bundle().apply { putParcelable(BOOKING_KEY, booking) })
    }
}
