/*
 * Renders the "add payment card" button row in a list. createView inflates the row and stores a
 * ViewBinder in the view's tag, and render fetches it again to apply each item. The binder
 * forwards clicks to the listener, disables the button for one second after each click, and keeps
 * the button text translated. Its click timer and translation are held in one CompositeDisposable,
 * which is cleared when the row's root view leaves the window.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.payment.payment_card_list.ButtonListItem
import com.nordanex.thor.screens.payment.AddPaymentCardListener
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

/**
 * A [ItemRenderer] for the "add payment card" button item
 *
 * @param listenerProvider Provides an [AddPaymentCardListener]
 * @param localisationService Translates the button text
 */
class ButtonListItemRenderer @Inject constructor(
    private val listenerProvider: Provider<AddPaymentCardListener>,
    private val localisationService: LocalisationService
) : ItemRenderer<ButtonListItem> {

    override fun layoutRes() = R.layout.list_item_button

    /**
     * Inflates without attaching to the parent, as list adapters require. The tag set here is what
     * render later casts, so views not built by this method must not reach render.
     */
    override fun createView(parent: ViewGroup): View {
        val context = parent.context
        val itemView = LayoutInflater.from(context).inflate(layoutRes(), parent, false)
        // The double-bang throws if the provider yields null.
        val listener = listenerProvider.get()!!
        itemView.tag = ViewBinder(itemView, listener)
        return itemView
    }

    override fun render(itemView: View, item: ButtonListItem) {
        (itemView.tag as ViewBinder).bind(item)
    }

    /**
     * Inner class, so it can reach listenerProvider and localisationService directly.
     */
    inner class ViewBinder(itemView: View, listener: AddPaymentCardListener) {

        @BindView(R.id.btn_add_card)
        lateinit var addCardBtn: MaterialButton

        @BindView(pl.greenway.evcharge.R.id.root_view)
        lateinit var rootView: View

        /**
         * Holds the re-enable timer and the current translation, so clearing it cancels both.
         */
        private val disposables = CompositeDisposable()

        private var item: ButtonListItem? = null

        private var translation: Disposable? = null

        init {
            // Must run before the click listener below touches addCardBtn, since the lateinit
            // fields are only filled here.
            ButterKnife.bind(this, itemView)

            addCardBtn.setOnClickListener {
                // A listener is fetched from the provider on every click. The cast requires the
                // button's context to be an Activity, and otherwise throws ClassCastException.
                listenerProvider.get()!!.onAddPaymentCardClicked(
                    addCardBtn.context,
                    addCardBtn.context as Activity
                )

                // Re-enable the button after a second to prevent repeated clicks
                addCardBtn.isEnabled = false
                // The timer fires off the main thread, so the result is moved to the main thread
                // before the view is touched. A timer error is only logged, and the button then
                // stays disabled.
                disposables.add(
                    Single.timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            addCardBtn.isEnabled = true
                        }, {
                            Timber.e(it)
                        })
                )
            }

            // Emits on both attach and detach; only detach clears. clear keeps the composite
            // usable, so later binds and clicks can still add to it.
            RxView.attachEvents(rootView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val view = it.view()
                    if (!view.isAttachedToWindow) {
                        disposables.clear()
                    }
                }
        }

        fun bind(item: ButtonListItem) {
            this.item = item
            // Each bind replaces the previous translation subscription, which is removed and
            // disposed here.
            translation?.let { disposables.remove(it) }
            // Applies item.btnText to the button and returns the subscription that keeps it
            // applied.
            val newTranslation = localisationService.translate(addCardBtn, item.btnText)
            translation = newTranslation
            disposables.add(newTranslation)
        }
    }
}
