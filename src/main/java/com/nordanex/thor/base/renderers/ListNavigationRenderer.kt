/*
 * Renders navigation rows: createView inflates the row and stores a ViewBinder in the view's tag,
 * and render casts that tag back to fill the row for each item. The binder shows a localised title
 * and a Glide-loaded icon, and passes row clicks to the injected listener with the id of the item
 * last bound. Translation subscriptions sit in the binder's CompositeDisposable, which is cleared
 * on every rebind and when the row leaves the window. Because render relies on the tag, it must
 * run only on views that came from createView.
 */
package com.nordanex.thor.base.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.ListNavigationItem
import com.nordanex.thor.util.GlideApp
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Provider

class ListNavigationRenderer @Inject constructor(
        private val localisationService: LocalisationService,
        private val listener: Provider<ListNavigationListener>
) : ItemRenderer<ListNavigationItem> {

    interface ListNavigationListener {
        fun onListNavigationItemClicked(id: Long)
    }

    inner class ViewBinder(itemView: View, listener: ListNavigationListener) {

        @BindView(R.id.iv_list_icon)
        lateinit var iconImage: ImageView

        @BindView(R.id.tv_item)
        lateinit var titleText: TextView

        @BindView(pl.greenway.evcharge.R.id.parent_view)
        lateinit var parentView: View

        private lateinit var item: ListNavigationItem

        private val compositeDisposable = CompositeDisposable()

        init {
            ButterKnife.bind(this, itemView)

            // Make the whole row clickable
            itemView.apply {
                isClickable = true
                isFocusable = true
                // The click reads the item saved by the latest bind, so a reused row reports the
                // id it currently shows. A click before any bind would hit the uninitialised
                // lateinit property.
                setOnClickListener { listener.onListNavigationItemClicked(item.id) }
            }

            // Clear disposables on detach
            RxView.attachEvents(parentView)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { event ->
                        if (!event.view().isAttachedToWindow)
                            // attachEvents emits on both attach and detach, so the attached check
                            // picks out detach. Clear, unlike dispose, leaves the container usable
                            // for later binds.
                            compositeDisposable.clear()
                    }
        }

        fun bind(item: ListNavigationItem) {
            this.item = item

            // This drops the previous item's translation callback so it cannot overwrite the title
            // of a reused row.
            compositeDisposable.clear()

            compositeDisposable.add(
                    localisationService.bindTranslation(item.textRes) {
                        titleText.text = it
                    }
            )

            GlideApp.with(iconImage)
                    .load(item.src)
                    .into(iconImage)

        }
    }

    override fun createView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
                .inflate(layoutRes(), parent, false)

                .apply {
                    // The listener is resolved from the Provider each time a row is created, not
                    // once when the renderer is built.
                    val listenerRelative = listener.get()
                    tag = ViewBinder(this, listenerRelative)
                }
    }

    override fun render(itemView: View, item: ListNavigationItem) = (itemView.tag as ViewBinder).bind(item)

    override fun layoutRes() = R.layout.list_item_navigation

}
