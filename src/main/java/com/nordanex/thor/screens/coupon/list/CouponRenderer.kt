/*
 * Inflates and binds coupon rows for the paged adapter. createView makes a ViewBinder and stores
 * it in the view's tag, and render reuses that binder for each new item. The binder loads the
 * image, sets the title and subscribes to the translated expiry label. That subscription is kept
 * in a CompositeDisposable, which is cleared on rebind and on detach. Clicks forward the row's
 * current item to the presenter.
 */
package com.nordanex.thor.screens.coupon.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.util.GlideApp
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.view.ViewAttachDetachedEvent
import com.kokaba.poweradapter.item.ItemRenderer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Provider

import timber.log.Timber

class CouponRenderer
@Inject constructor(
        private val presenterProvider: Provider<CouponListPresenter>,
        private val localisationService: LocalisationService
) : ItemRenderer<Coupon> {
    override fun createView(parent: ViewGroup): View {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        // The Provider defers the presenter lookup until a row view is actually created.
        val presenter = presenterProvider.get()

        val viewHolder = ViewBinder(itemView, presenter)
        // render depends on this tag and casts it back, so a view that did not come from
        // createView would fail the cast.
        itemView.tag = viewHolder
        return itemView
    }

    override fun render(itemView: View, item: Coupon) {
        val viewBinder = itemView.tag as ViewBinder
        viewBinder.bind(item)
    }

    override fun layoutRes(): Int {
        return R.layout.list_item_coupon
    }

    inner class ViewBinder(itemView: View, presenter: CouponListPresenter) {
        @BindView(R.id.iv_image)
        lateinit var couponImage: ImageView
        @BindView(pl.greenway.evcharge.R.id.tv_title)
        lateinit var titleText: TextView
        @BindView(R.id.tv_description)
        lateinit var descriptionText: TextView
        @BindView(pl.greenway.evcharge.R.id.parent_view)
        lateinit var parentView: View

        /**
         * Stays null until the first bind. Clicks are ignored until then.
         */
        private var item: Coupon? = null

        /**
         * Holds only the translation subscription for the currently bound item.
         */
        private val compositeDisposable = CompositeDisposable()

        init {
            ButterKnife.bind(this, itemView)
            // Drops pending translation subscriptions once the row is detached
            RxView.attachEvents(parentView)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { event ->
                        if (event is ViewAttachDetachedEvent) {
                            // clear, unlike dispose, leaves the container usable for later binds.
                            compositeDisposable.clear()
                        }
                    }

            // The item is read at click time, so a recycled row reports the coupon it currently
            // shows.
            parentView.setOnClickListener { item?.let { presenter.onCouponClicked(it) } }
        }

        fun bind(item: Coupon) {
            this.item = item
            // Drops the previous item's pending translation, so that it cannot overwrite this
            // row's description.
            compositeDisposable.clear()
            GlideApp.with(couponImage).load(item.image).fitCenter().into(couponImage)

            titleText.text = item.title

            // The description is the translation, a space, then expiresAt. For example,
            // translation "Valid until" with expiresAt X gives "Valid until X".
            compositeDisposable.add(localisationService.getTranslation(R.string.expires_at)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ translation ->
                        descriptionText.text = "$translation ${item.expiresAt}"
                    }, {
                        // On failure the error is only logged, and the description text is left
                        // unchanged.
                        Timber.e(it)
                    }))
        }
    }
}
