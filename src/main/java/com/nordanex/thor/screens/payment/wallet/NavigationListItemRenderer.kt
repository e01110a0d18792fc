/*
 * Renders rows of the navigation menu for an adapter. createView inflates a row and stores a
 * ViewBinder in the view's tag. render reads that tag back, so it only works on views made by
 * createView.
 */
package com.nordanex.thor.screens.payment.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.wallet.NavigationListItem
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class NavigationListItemRenderer @Inject constructor(private val localisationService: LocalisationService): ItemRenderer<NavigationListItem> {

    override fun layoutRes() = R.layout.list_item_navigation_menu

    override fun createView(parent: ViewGroup): View {

        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

        view.tag = ViewBinder(view)

        return view
    }

    override fun render(itemView: View, item: NavigationListItem) {
        (itemView.tag as NavigationListItemRenderer.ViewBinder).bind(item)
    }

    inner class ViewBinder (val itemView: View) {

        val compositeDisposable = CompositeDisposable()

        var item: NavigationListItem? = null

        init {
            // drop the translation subscriptions once the row is detached
            RxView.attachEvents(itemView.findViewById<ConstraintLayout>(R.id.parent_view)).observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (!it.view().isAttachedToWindow) {
                    compositeDisposable.clear()
                }
            }
            // The click handler reads the current item field when tapped. A reused row therefore
            // runs the navFunction of the item bound most recently, and does nothing while item or
            // navFunction is null.
            itemView.setOnClickListener {
                item?.navFunction?.invoke()
            }
        }

        fun bind(item: NavigationListItem) {
            this.item = item
            // Clearing first means a recycled row stops receiving the previous item's translation.
            // Without this, the old label could later overwrite the new one.
            compositeDisposable.clear()
            compositeDisposable.add(localisationService.bindTranslation(item.menuItemStringRes) {
                itemView.findViewById<TextView>(R.id.tv_menu).text = it
            })
        }
    }
}
