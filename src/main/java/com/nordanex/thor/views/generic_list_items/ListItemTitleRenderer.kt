/*
 * Inflates title rows and fills them from ListItemTitle items. createView inflates the layout and
 * stores a ViewBinder in the view's tag, and render reads that binder back and passes the item to
 * bind. Translations from LocalisationService come as subscriptions held in the binder's
 * CompositeDisposable, which is cleared on each rebind and when the root view is detached.
 */
package com.nordanex.thor.views.generic_list_items

import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.view.ViewAttachDetachedEvent
import com.kokaba.poweradapter.item.ItemRenderer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class ListItemTitleRenderer @Inject constructor(
        private val localisationService: LocalisationService
) : ItemRenderer<ListItemTitle> {
    override fun render(itemView: View, item: ListItemTitle) {
        // The cast only succeeds for views made by createView, which sets the tag.
        val binder = itemView.tag as ViewBinder
        binder.bind(item)
    }

    override fun createView(parent: ViewGroup): View {
        // Passing false inflates with the parent's layout params without adding the view to the
        // parent.
        val itemView = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        itemView.tag = ViewBinder(itemView)
        return itemView
    }

    @LayoutRes
    override fun layoutRes(): Int {
        return R.layout.list_item_title
    }

    inner class ViewBinder(private val itemView: View) {
        @BindView(pl.greenway.evcharge.R.id.tv_title) lateinit var titleText: TextView
        @BindView(pl.greenway.evcharge.R.id.root_view) lateinit var parentView: View
        private val compositeDisposable = CompositeDisposable()

        init {
            ButterKnife.bind(this, itemView)

            // Drop the translation subscriptions once the view is detached
            RxView.attachEvents(parentView)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { event ->
                        if (event is ViewAttachDetachedEvent) {
                            compositeDisposable.clear()
                        }
                    }
        }

        fun bind(item: ListItemTitle) {
            // Clearing first stops a translation bound for a previous item from overwriting this
            // one when the view is reused.
            compositeDisposable.clear()

            if (item.text != null) {
                titleText.text = item.text
            }

            // When both text and textRes are set, the translation callback can overwrite the
            // literal text set above.
            if (item.textRes != null) {
                compositeDisposable.add(
                        localisationService.bindTranslation((item.textRes), { translation -> titleText.text = translation })
                )
            }

            if (item.styleRes != null) {
                titleText.setTextAppearance(item.styleRes)
            }
        }
    }
}
