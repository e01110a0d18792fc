/*
 * Renders a prompt row with an image, a message and a login button whose clicks go to the injected
 * listener. createView builds one ViewBinder per inflated view and stores it in the tag, and
 * render casts the tag back to bind each item. The binder's CompositeDisposable holds translation
 * subscriptions and is cleared on every bind and when the row detaches from its window.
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
import com.nordanex.thor.model.recycler_items.LoginListItem
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Provider

class LoginListItemRenderer @Inject constructor(
        private val localisationService: LocalisationService,
        private val listener: Provider<LoginListItemListener>
) : ItemRenderer<LoginListItem> {

    inner class ViewBinder(itemView: View, listener: LoginListItemListener) {

        private lateinit var item: LoginListItem

        @BindView(R.id.iv_empty_list)
        lateinit var image: ImageView

        @BindView(pl.greenway.evcharge.R.id.tv_message)
        lateinit var messageText: TextView

        @BindView(pl.greenway.evcharge.R.id.parent_view)
        lateinit var parentView: View

        @BindView(pl.greenway.evcharge.R.id.btn_login)
        lateinit var loginBtn: MaterialButton

        private val compositeDisposable = CompositeDisposable()

        init {
            ButterKnife.bind(this, itemView)

            // Clear disposables on detach
            RxView.attachEvents(parentView)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {event ->
                        if (!event.view().isAttachedToWindow)
                            compositeDisposable.clear()
                    }

            // The click handler is set once per view and reads no item data, so it stays valid
            // across rebinds.
            loginBtn.setOnClickListener { listener.onLoginClicked() }

        }

        fun bind(item: LoginListItem) {
            this.item = item
            compositeDisposable.clear()

            // A non-blank literal message takes precedence over messageRes. For example, an item
            // with message "Hi" and a messageRes shows "Hi" and subscribes to no translations.
            if (!item.message.isNullOrBlank()) {
                messageText.text = item.message
            } else if (item.messageRes != null) {
                // Only this branch subscribes the button label to the login translation. Both
                // subscriptions go into one container, so the next clear disposes them together.
                compositeDisposable.addAll(
                        localisationService.bindTranslation(item.messageRes) {
                            messageText.text = it
                        },
                        localisationService.bindTranslation(R.string.login) {
                            loginBtn.text = it
                        }
                )
            }

            // A null src leaves the image view as it was.
            item.src?.let { image.setImageResource(it) }
        }
    }

    override fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context)
            .inflate(layoutRes(), parent, false)
            .apply {
                // The listener is resolved from the Provider once for each created row.
                val listenerRelative = listener.get()
                tag = ViewBinder(this, listenerRelative)
            }

    override fun render(itemView: View, item: LoginListItem) = (itemView.tag as ViewBinder).bind(item)

    override fun layoutRes() = R.layout.list_item_login

}
