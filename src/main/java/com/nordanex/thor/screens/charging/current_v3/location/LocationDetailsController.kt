/*
 * Screen controller for the current-charging location details: it inflates the layout from
 * layoutRes, binds the injected view model into that layout's data binding once the view is bound,
 * and stops the embedded list from taking part in nested scrolling.
 */
package com.nordanex.thor.screens.charging.current_v3.location

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.databinding.ScreenCurrentChargingV3LocationBinding
import javax.inject.Inject

class LocationDetailsController : BaseController() {

    companion object {
        fun newInstance() = LocationDetailsController()
    }

    @Inject
    lateinit var presenter: LocationDetailsPresenter

    @Inject
    lateinit var viewModel: LocationDetailsViewModel

    override fun layoutRes(): Int = R.layout.screen_current_charging_v3_location

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        DataBindingUtil.bind<ScreenCurrentChargingV3LocationBinding>(view)?.viewmodel = viewModel

        // With nested scrolling disabled, this RecyclerView no longer exchanges nested-scroll
        // events with its scrolling parent.
        view.findViewById<RecyclerView>(R.id.list).isNestedScrollingEnabled = false
    }
}
