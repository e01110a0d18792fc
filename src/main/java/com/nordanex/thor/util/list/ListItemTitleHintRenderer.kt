/*
 * Renders ListItemTitleHint rows. createView inflates the row and stores a CompositeDisposable in
 * its tag, and render reuses that container for the row's translation bindings. render therefore
 * relies on createView having set the tag on every view it receives.
 */
package com.nordanex.thor.util.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Draws a ListItemTitleHint: R.id.tv_title and R.id.tv_hint get their translations. A recycled
 * row drops the translations bound for its previous item.
 */
class ListItemTitleHintRenderer @Inject constructor(
        private val localisationService: LocalisationService
) : ItemRenderer<ListItemTitleHint> {

    override fun layoutRes(): Int = R.layout.list_item_title_hint

    override fun createView(parent: ViewGroup): View {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        // The tag holds the row's subscriptions. Any other tag value would make render's cast
        // fail.
        itemView.tag = CompositeDisposable()
        return itemView
    }

    override fun render(itemView: View, item: ListItemTitleHint) {
        val disposables = itemView.tag as CompositeDisposable
        // clear disposes the previous item's bindings but keeps the container usable, unlike
        // dispose. Without it, a late translation could write the old item's text into the
        // recycled row.
        disposables.clear()
        val title = itemView.findViewById<TextView>(R.id.tv_title)
        val hint = itemView.findViewById<TextView>(R.id.tv_hint)
        // Each binding's Disposable is held until the row is rendered again.
        disposables.add(localisationService.bindTranslation(item.titleRes) { title.text = it })
        disposables.add(localisationService.bindTranslation(item.hintRes) { hint.text = it })
    }
}
