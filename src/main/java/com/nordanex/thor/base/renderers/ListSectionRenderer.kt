/*
 * Renders section title rows: createView inflates the layout and keeps a ViewBinder in the view's
 * tag, and render casts the tag back and binds the item. The binder subscribes the title text to a
 * translation and holds that subscription in a CompositeDisposable. The container is cleared
 * before each rebind and when the row detaches from its window.
 */
package com.nordanex.thor.base.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.ListItemSectionTitle
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ListSectionRenderer @Inject constructor(
        private val localisationService: LocalisationService
) : ItemRenderer<ListItemSectionTitle> {

    inner class ViewBinder(itemView: View) {

        private lateinit var item: ListItemSectionTitle

        @BindView(pl.greenway.evcharge.R.id.parent_view)
        lateinit var parentView: View

        @BindView(R.id.tv_section_title)
        lateinit var titleText: TextView

        private val compositeDisposable = CompositeDisposable()

        init {
            ButterKnife.bind(this, itemView)

            // Clear disposables on detach
            RxView.attachEvents(parentView)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { event ->
                        if (!event.view().isAttachedToWindow)
                            // Detach is told apart from attach by the view's current state.
                            // Clearing stops title updates for a row that has left the window.
                            compositeDisposable.clear()
                    }
        }

        fun bind(item: ListItemSectionTitle) {
            this.item = item

            // Clearing first means a reused row follows only the translation for the item now
            // bound.
            compositeDisposable.clear()
            compositeDisposable.add(
                    localisationService.bindTranslation(item.textRes) {
                        titleText.text = it
                    }
            )
        }
    }

    override fun createView(parent: ViewGroup): View {
        // The view is inflated without being attached, because the list attaches the row itself.
        return LayoutInflater.from(parent.context)
                .inflate(layoutRes(), parent, false)
                .apply {
                    tag = ViewBinder(this)
                }
    }

    override fun render(itemView: View, item: ListItemSectionTitle) = (itemView.tag as ViewBinder).bind(item)

    override fun layoutRes() = R.layout.list_item_section_title

}
