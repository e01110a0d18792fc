/*
 * createView inflates the placeholder row and stores a new binder in its tag, and render takes
 * that binder back and binds the item. The image is shown only when the item names a drawable. The
 * text arrives through a translation subscription. The binder disposes that subscription when the
 * row leaves the window and binds the same item again when the row returns.
 */
package com.nordanex.thor.base.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.recycler_items.EmptyListItem
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The placeholder row of an empty list: its image and translated text. The row's tag is its
 * ViewBinder, by which such rows are told apart (they cannot be swiped away).
 */
class EmptyListItemRenderer @Inject constructor(
    private val localisationService: LocalisationService
) : ItemRenderer<EmptyListItem> {

    /**
     * There is one instance per row view, reused as the row is recycled; it holds the row's views
     * and its single live translation subscription.
     */
    class ViewBinder<T : EmptyListItem>(itemView: View, private val localisationService: LocalisationService) {

        private val image: ImageView = itemView.findViewById(R.id.iv_empty_list)
        private val text: TextView = itemView.findViewById(R.id.tv_empty_list)
        private var translation: Disposable? = null
        /**
         * Kept so the same item can be bound again after the row reattaches.
         */
        private var boundItem: T? = null

        init {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Rebinds only if a detach disposed the subscription; a null subscription,
                    // from an item without text, compares as not true and is left alone.
                    if (translation?.isDisposed == true) boundItem?.let { bind(it) }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    translation?.dispose()
                }
            })
        }

        fun bind(item: T) {
            // Drops the previous item's subscription, so a recycled row cannot be overwritten by a
            // late translation for its old item.
            translation?.dispose()
            boundItem = item
            image.visibility = if (item.emptyListDrawableRes != null) View.VISIBLE else View.GONE
            item.emptyListDrawableRes?.let { image.setImageResource(it) }
            // Cleared first so the old text is not shown while the translation is pending; it
            // stays empty when the item has no text resource.
            text.text = ""
            translation = item.emptyListTextRes?.let { res -> localisationService.bindTranslation(res) { text.text = it } }
        }
    }

    override fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context)
        .inflate(layoutRes(), parent, false)
        .apply { tag = ViewBinder<EmptyListItem>(this, localisationService) }

    /**
     * The unchecked cast holds for views made by createView, whose tag is set to a
     * ViewBinder<EmptyListItem> there.
     */
    @Suppress("UNCHECKED_CAST")
    override fun render(itemView: View, item: EmptyListItem) = (itemView.tag as ViewBinder<EmptyListItem>).bind(item)

    override fun layoutRes() = R.layout.list_item_empty
}
