/*
 * Renders a location header list item. createView inflates the layout and stores a ViewBinder in
 * the view's tag, and render later reads that binder back to bind each item. The binder sets the
 * data-binding variables and rebuilds the opening-times column as TextViews. It also sends
 * favourite and navigation clicks to a listener taken from the provider for each created view.
 * Translated texts arrive through LocalisationService subscriptions held in a CompositeDisposable,
 * which is cleared on each rebind and on detach.
 */
package com.nordanex.thor.screens.charging.current_v3.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ListItemLocationHeader2Binding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.screens.location.LocationDetailsHeader
import com.nordanex.thor.screens.location.LocationHeaderRendererListener
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Provider
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class LocationDetailsHeaderRendererV2 @Inject constructor(
    private val localisationService: LocalisationService,
    private val listenerProvider: Provider<LocationHeaderRendererListener>) : ItemRenderer<LocationDetailsHeader> {

    companion object {
        const val RENDER_KEY = "CurrentChargingLocationHeaderRenderer"
    }

    override fun layoutRes(): Int = R.layout.list_item_location_header_2

    override fun createView(parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(layoutRes(), parent, false)

        // Each inflated view gets its own binder and its own listener from the provider, and
        // render depends on this tag being set.
        itemView.tag = ViewBinder(itemView, listenerProvider.get())

        return itemView
    }

    override fun render(itemView: View, item: LocationDetailsHeader) {
        // The cast fails for a view not made by createView, since only createView sets this tag.
        val viewHolder = itemView.tag as ViewBinder
        viewHolder.bind(item)
    }

    inner class ViewBinder(itemView: View, val listener: LocationHeaderRendererListener) {

        val binding = DataBindingUtil.bind<ListItemLocationHeader2Binding>(itemView)
        val disposables = CompositeDisposable()
        private var item: LocationDetailsHeader? = null

        init {
            // Drop pending translation bindings once the view is detached
            RxView.attachEvents(binding!!.root)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { viewEvent ->
                        if (!viewEvent.view().isAttachedToWindow) {
                            disposables.clear()
                        }
                    }
        }

        fun bind(item: LocationDetailsHeader) {
            this.item = item

            binding?.viewmodel = item
            binding?.eventHandlers = this

            // Clearing first cancels the previous item's translation bindings, so they cannot add
            // rows to the column after removeAllViews empties it.
            disposables.clear()
            binding?.llOpen?.removeAllViews()

            val addOpeningTime: (String) -> Unit = { text: String ->
                val tv: TextView = TextView(binding?.llOpen?.context)
                tv.text = text
                binding?.llOpen?.addView(tv)
            }

            if (item.isOpen247) {
                disposables.add(localisationService.bindTranslation(R.string.open_247, addOpeningTime))
            } else {
                // Branch order matters: a location that is not open 24/7 and has no working times
                // shows open_hours_unavailable, whatever isOrWillBeOpenToday says.
                when {
                    item.workingTimes.isEmpty() -> {
                        disposables.add(localisationService.bindTranslation(R.string.open_hours_unavailable, addOpeningTime))
                    }
                    !item.isOrWillBeOpenToday -> {
                        disposables.add(localisationService.bindTranslation(R.string.closed_for_today, addOpeningTime))
                    }
                    else -> item.workingTimes.forEach {
                        // Each pair becomes one row, with start and end in the default locale's
                        // short time style, for example "09:00 - 17:00".
                        val formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                        addOpeningTime("${it.first.format(formatter)} - ${it.second.format(formatter)}")
                    }
                }
            }

        }

        fun onFavClicked(@Suppress("UNUSED_PARAMETER") view: View) {
            item?.let {
                // It sends the inverted flag, so clicking an item that is already a favourite asks
                // for its removal.
                listener.onFavouriteClicked(!it.isFavourite, it.id)
            }
        }

        fun onNavClicked() {
            item?.apply {
                // Navigation fires only when both coordinates are present; otherwise the click
                // does nothing.
                if (access.lng != null && access.lat != null) {
                    listener.onNavigateClicked(access.lat!!, access.lng!!)
                }
            }
        }
    }

}
