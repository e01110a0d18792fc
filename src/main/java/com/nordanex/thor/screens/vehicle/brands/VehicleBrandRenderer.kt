/*
 * Renders each vehicle brand as a row with the brand title and a nested list of that brand's model
 * titles. createView inflates the row and stores a ViewBinder as the view's tag. render then
 * reuses that tag to rebind a recycled row to a new brand, so every row must come from createView.
 * The provider is asked for a presenter once per row.
 */
package com.nordanex.thor.screens.vehicle.brands

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.nordanex.thor.R
import com.nordanex.thor.model.vehicles.VehicleBrand
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject
import javax.inject.Provider

public class VehicleBrandRenderer @Inject constructor(
    private val presenterProvider: Provider<VehicleBrandsPresenter>
) :
    ItemRenderer<VehicleBrand> {

  override fun createView(parent: ViewGroup): View {
    val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
    val presenter = presenterProvider.get()
    view.tag = ViewBinder(view, presenter)
    return view
  }

  override fun layoutRes(): Int = R.layout.list_item_brand_vehicle_model

  override fun render(itemView: View, item: VehicleBrand) {
    // This cast fails if itemView was not created by createView.
    val binder = itemView.tag as ViewBinder
    binder.bind(item)
  }

  public inner class ViewBinder(itemView: View, presenter: VehicleBrandsPresenter) {

    var vehicleBrand: VehicleBrand? = null

    @BindView(pl.greenway.evcharge.R.id.root) lateinit var root: View
    @BindView(R.id.tv_vehicle_brand) lateinit var brandText: TextView
    @BindView(R.id.iv_arrow) lateinit var arrowImage: ImageView
    @BindView(R.id.list_vehicles) lateinit var vehicles: ListView

    init {
      ButterKnife.bind(this, itemView)

      // The header is added before any adapter is set, which ListView required on older Android
      // versions. Because init runs once per row, rebinding adds no more headers.
      vehicles.addHeaderView(View(vehicles.context))

      // The listener reads vehicleBrand at click time, so a recycled row reports its current
      // brand. A click before the first bind does nothing.
      itemView.setOnClickListener { vehicleBrand?.let { presenter.onVehicleBrandClicked(it) } }
    }

    fun bind(item: VehicleBrand) {
      this.vehicleBrand = item

      brandText.text = item.title
      // A new adapter is built on every bind, holding one title per vehicle model.
      vehicles.adapter = ArrayAdapter(vehicles.context, R.layout.list_item_simple_string_one_line,
          item.vehicleModels.map { t -> t.title })
    }
  }

}
