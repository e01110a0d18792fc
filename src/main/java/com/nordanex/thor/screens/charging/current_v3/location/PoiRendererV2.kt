/*
 * Renders Poi items as list rows for an ItemRenderer-based adapter. createView inflates the row
 * and stores a ViewBinder in the view's tag, and render reads it back to bind each item. The
 * binder sets a type icon, a localised content description delivered by subscription, and a name
 * line with a bold title. Clicks forward the currently bound item to a listener taken from the
 * Provider once per created view. Attach events re-install the click listener, and detach clears
 * it and the translation subscription.
 */
package com.nordanex.thor.screens.charging.current_v3.location

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.nordanex.thor.R
import com.nordanex.thor.databinding.ListItemPoiV2Binding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.Poi
import com.nordanex.thor.screens.location.LocationHeaderRendererListener
import com.nordanex.thor.ui.mappers.PoiTypeMapper
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Provider

class PoiRendererV2 @Inject constructor(
    private val poiTypeMapper: PoiTypeMapper,
    private val listener: Provider<LocationHeaderRendererListener>,
    private val localisationService: LocalisationService
) : ItemRenderer<Poi> {

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        // The tag is the only link from a row back to its binder, so render works only on views
        // made here.
        view.tag = ViewBinder(view, listener.get())
        return view
    }

    override fun layoutRes(): Int = R.layout.list_item_poi_v2

    override fun render(itemView: View, item: Poi) {
        // A view whose tag is not a ViewBinder fails this cast with ClassCastException.
        val binder = itemView.tag as ViewBinder
        binder.bind(item)
    }

    inner class ViewBinder(itemView: View, listener: LocationHeaderRendererListener) {

        /**
         * Stays null until the first bind, so a click before then does nothing.
         */
        var item: Poi? = null
        /**
         * Null when the view carries no data binding, so every use below is null-safe.
         */
        val binding: ListItemPoiV2Binding? = DataBindingUtil.bind(itemView)
        private val disposables = CompositeDisposable()
        private val clickListener = object : View.OnClickListener {
            override fun onClick(view: View?) {
                item?.let {
                    listener.onPoiClicked(it)
                }
            }
        }

        init {
            binding?.setOnClickListener(clickListener)

            // Release subscriptions and the click listener once the view is detached
            binding?.let {
                // This subscription is not added to disposables, so clearing them on detach does
                // not stop it from seeing a later re-attach.
                RxView.attachEvents(it.rootView)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { event ->
                        val view = event.view()
                        if (!view.isAttachedToWindow) {
                            disposables.clear()
                            itemView.setOnClickListener(null)
                        } else {
                            // Restores the click listener that a previous detach removed when a
                            // recycled row is attached again.
                            itemView.setOnClickListener(clickListener)
                        }
                    }
            }
        }

        fun bind(item: Poi) {
            this@ViewBinder.item = item

            val iconRes = poiTypeMapper.getPoiTypeIcon(item.poiType.poiType)
            binding?.ivPoiIcon?.setImageResource(iconRes)

            // Each bind replaces the previous item's subscription. The type's title describes its
            // icon, as the name line below shows the POI itself.
            disposables.clear()
            disposables.add(
                localisationService.bindTranslation(
                    poiTypeMapper.getPoiTitle(item.poiType.poiType)
                ) { binding?.ivPoiIcon?.contentDescription = it }
            )

            // For title "Alpha" and simplified address "Beta", this gives "Alpha, Beta", and the
            // span 0 to 5 makes only "Alpha" bold.
            val textNotBold = item.title + ", " + item.address.simplified
            val spannableString = SpannableStringBuilder(textNotBold)
            val boldSpan = StyleSpan(Typeface.BOLD)
            spannableString.setSpan(boldSpan, 0, item.title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding?.tvName?.text = spannableString
        }
    }
}
