/*
 * Binds a UserVehicle to a one-line text row: the vehicle name as text and a click that opens the
 * edit screen with the vehicle's own id and brand id, so the edit screen lists that brand's
 * models.
 */
package com.nordanex.thor.screens.vehicle.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R
import com.nordanex.thor.model.vehicles.UserVehicle
import com.nordanex.thor.ui.ScreenNavigator
import javax.inject.Inject

/**
 * One of the user's vehicles; a tap opens it for editing.
 */
class UserVehicleRenderer @Inject constructor(
        private val screenNavigator: ScreenNavigator
) : ItemRenderer<UserVehicle> {

    override fun layoutRes(): Int = R.layout.list_item_simple_string_one_line

    override fun createView(parent: ViewGroup): View =
            LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: UserVehicle) {
        (itemView as TextView).text = item.name
        itemView.setOnClickListener { screenNavigator.goToEditVehicle(item.id, item.brandId) }
    }
}
