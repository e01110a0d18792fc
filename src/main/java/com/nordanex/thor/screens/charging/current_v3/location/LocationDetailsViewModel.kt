/*
 * Screen-scoped bindable holder; the presenter sets the adapter once the first charging session is
 * known, and the view observes it.
 */
package com.nordanex.thor.screens.charging.current_v3.location

import androidx.databinding.ObservableField
import com.nordanex.thor.di.ScreenScope
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.item.RecyclerItem
import javax.inject.Inject

@ScreenScope
class LocationDetailsViewModel @Inject constructor() {

    var locationDetailsItems = ObservableField<List<RecyclerItem>>()

    var adapter = ObservableField<RecyclerAdapter>()
}
