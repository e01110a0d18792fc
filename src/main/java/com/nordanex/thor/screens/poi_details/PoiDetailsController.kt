/*
 * Shows the details screen for one point of interest. The controller is built from a bundle
 * holding the Poi under POI_KEY, and its presenter, Poi and formatter are then injected.
 * onCreateView lets the base class inflate and bind the views, then fills them from the injected
 * Poi: image, name, address, distance, optional phone and working hours, navigation and an
 * optional visit-page button. Clicks on the navigate and visit buttons go to the presenter as
 * coordinates or a parsed Uri.
 */
package com.nordanex.thor.screens.poi_details

import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.model.Poi
import com.nordanex.thor.util.GlideApp
import com.nordanex.thor.util.extensions.distanceToString
import com.nordanex.thor.views.LabeledTextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject

class PoiDetailsController(bundle: Bundle) : BaseController(bundle) {

    companion object {
        const val POI_KEY = "poi"

        /**
         * Puts the poi into the bundle as a Parcelable; populatePoi reads the injected poi field,
         * not the bundle.
         */
        fun newInstance(poi: Poi): Controller =
            PoiDetailsController(
                Bundle().apply {
                    putParcelable(POI_KEY, poi)
                }
            )
    }

    @Inject
    lateinit var presenter: PoiDetailsPresenter

    @Inject
    lateinit var poi: Poi

    @Inject
    lateinit var unitFormatter: UnitFormatter

    @BindView(R.id.iv_poi)
    lateinit var poiImage: ImageView

    @BindView(R.id.tv_name)
    lateinit var nameText: TextView

    @BindView(R.id.tv_address)
    lateinit var addressText: TextView

    @BindView(R.id.fab_navigate)
    lateinit var navigateFab: FloatingActionButton

    @BindView(R.id.tv_description)
    lateinit var descriptionText: TextView

    @BindView(R.id.btn_visit)
    lateinit var visitButton: MaterialButton

    @BindView(R.id.ltv_first)
    lateinit var firstLabeledText: LabeledTextView

    @BindView(R.id.ltv_second)
    lateinit var secondLabeledText: LabeledTextView

    @BindView(R.id.ltv_third)
    lateinit var workinghoursLabeledText: LabeledTextView

    /**
     * Ordered optional rows. Index 0 always shows distance, so every row from the first unfilled
     * index onward is hidden.
     */
    private lateinit var fields: List<LabeledTextView>

    override fun layoutRes(): Int {
        return R.layout.screen_poi_details
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        // The base call must run first so the @BindView fields are set before fields and
        // populatePoi read them.
        val v = super.onCreateView(inflater, container, savedViewState)
        fields = listOf(firstLabeledText, secondLabeledText)
        populatePoi(poi)
        return v
    }

    private fun populatePoi(poi: Poi) {
        // image
        GlideApp.with(poiImage).load(poi.image).into(poiImage)
        // name and address
        nameText.text = poi.title
        addressText.text = poi.address.getSimplified()
        // distance
        firstLabeledText.findViewById<TextView>(R.id.tv_label).bindTranslate(R.string.distance)
        // The distance text is set inside the callback rather than returned, and disposables is
        // passed along with it.
        distanceToString(disposables, unitFormatter, poi.distance) {
            firstLabeledText.findViewById<TextView>(R.id.tv_value).text = it
        }

        // Index of the first row in fields that stays empty. It starts at 1 because distance
        // always fills row 0. With no phone it stays 1, so the loop hides fields[1]. With a phone
        // it becomes 2, which equals fields.size, so nothing is hidden.
        var nextEmptyFieldOffset = 1
        // phone
        if (!poi.phone.isNullOrBlank()) {
            nextEmptyFieldOffset = 2
            secondLabeledText.apply {
                findViewById<TextView>(R.id.tv_label).bindTranslate(R.string.phone)
                findViewById<TextView>(R.id.tv_value).text = poi.phone
                visibility = View.VISIBLE
                // Turns phone-number text in the value view into clickable links.
                Linkify.addLinks(findViewById<TextView>(R.id.tv_value), Linkify.PHONE_NUMBERS)
                findViewById<TextView>(R.id.tv_value).linksClickable = true
            }
        }
        if (nextEmptyFieldOffset < fields.size) {
            // some fields are not populated
            for (i in nextEmptyFieldOffset until fields.size) {
                fields[i].visibility = View.GONE
            }
        }
        // working hours
        if (!poi.workingTime.isNullOrBlank()) {
            // This row is not in fields, so when workingTime is blank its visibility is left as
            // the layout sets it.
            workinghoursLabeledText.apply {
                findViewById<TextView>(R.id.tv_label).bindTranslate(R.string.working_time)
                findViewById<TextView>(R.id.tv_value).text = poi.workingTime
                visibility = View.VISIBLE
            }
        }
        // navigate
        navigateFab.show()
        navigateFab.setOnClickListener {
            // A null coords makes the click do nothing. Longitude is passed before latitude.
            poi.coords?.let {
                presenter.navigate(it.longitude, it.latitude)
            }
        }
        // description
        descriptionText.text = poi.description
        // visit
        if (poi.uri != null && URLUtil.isValidUrl(poi.uri)) {
            visitButton.setOnClickListener {
                presenter.onVisitPageClicked(Uri.parse(poi.uri))
            }
            visitButton.bindTranslate(R.string.visit_page_btn)
        }
    }

}
