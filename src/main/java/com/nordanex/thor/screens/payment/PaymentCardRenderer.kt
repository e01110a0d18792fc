/*
 * Renders one payment card as a list row through the ItemRenderer contract. createView inflates
 * the layout once per row and keeps a ViewBinder in the view's tag, and render reuses that binder
 * for each card shown in the row. The binder remembers the last bound card and owns a
 * CompositeDisposable for translation subscriptions, which it clears when the row leaves the
 * window. Tapping the row reports the card to the listener. Tapping delete loads three
 * translations, shows a confirmation dialog and reports the card id only if the user confirms.
 */
package com.nordanex.thor.screens.payment

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.payment.payment_card_list.PaymentCardCardholderEnum
import com.nordanex.thor.util.GlideApp
import com.nordanex.thor.util.extensions.fromHtml
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.view.ViewAttachEvent
import com.kokaba.poweradapter.item.ItemRenderer

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3

import javax.inject.Inject
import javax.inject.Provider

import timber.log.Timber

class PaymentCardRenderer @Inject constructor(
    private val listenerProvider: Provider<SimpleCreditCardRendererListener>,
    private val localisationService: LocalisationService
) : ItemRenderer<PaymentCard> {

    /**
     * Each row gets its own listener from the provider and its own ViewBinder, stored in the
     * view's tag so that render can find it again.
     */
    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context)
            .inflate(layoutRes(), parent, /* attachToRoot= */ false)
        val listener = listenerProvider.get()
        val viewHolder = ViewBinder(view, listener)
        view.tag = viewHolder
        return view
    }

    /**
     * The cast assumes itemView came from createView; any other view has no ViewBinder tag and the
     * cast throws.
     */
    override fun render(itemView: View, item: PaymentCard) = (itemView.tag as ViewBinder).bind(item)

    override fun layoutRes() = R.layout.credit_card_view

    inner class ViewBinder(itemView: View, listener: SimpleCreditCardRendererListener) {

        @BindView(pl.greenway.evcharge.R.id.root_view)
        lateinit var rootView: View

        @BindView(R.id.btn_delete)
        lateinit var deleteBtn: ImageButton

        @BindView(R.id.tv_default)
        lateinit var defaultText: TextView

        @BindView(R.id.tv_account_number)
        lateinit var cardNumberText: TextView

        @BindView(R.id.iv_card_logo)
        lateinit var creditCardIssuerLogo: ImageView

        @BindView(R.id.iv_card_background)
        lateinit var creditCardBackground: ImageView

        private lateinit var creditCard: PaymentCard

        /**
         * Card backgrounds cycle through these six colours, picked by card id in bind.
         */
        private val bgColorMapper = listOf(
            R.color.payment_card_bg_1,
            R.color.payment_card_bg_2,
            R.color.payment_card_bg_3,
            R.color.payment_card_bg_4,
            R.color.payment_card_bg_5,
            R.color.payment_card_bg_6
        )

        private val disposables: CompositeDisposable = CompositeDisposable()
        /**
         * Holds the current row's default-title subscription so that rebinding can drop it before
         * the row shows another card.
         */
        private var defaultTitle: Disposable? = null

        init {
            ButterKnife.bind(this, itemView)
            itemView.setOnClickListener {
                // A tap before the first bind is ignored because there is no card yet.
                if (::creditCard.isInitialized) {
                    listener.onCreditCardSelected(creditCard)
                }
            }
            deleteBtn.setOnClickListener {
                // The id is read when the user taps, so a later rebind of this row cannot change
                // which card the dialog deletes.
                val cardId = if (::creditCard.isInitialized) creditCard.id else null
                // Success runs only after all three translations arrive; any failure is logged and
                // no dialog appears.
                disposables.add(
                    Single.zip(
                        localisationService.getTranslation(R.string.confirm_delete_payment_card_message),
                        localisationService.getTranslation(R.string.confirm_btn),
                        localisationService.getTranslation(R.string.cancel_btn),
                        Function3 { v1: String, v2: String, v3: String ->
                            return@Function3 Triple(v1, v2, v3)
                        }
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { (t1, t2, t3) ->
                                if (cardId != null) {
                                    // Uses the card bound at tap time, not the one bound when
                                    // the translations arrive.
                                    showDeleteCardDialog(t1, t2, t3, cardId)
                                }
                            },
                            { ex: Throwable ->
                                Timber.e(ex)
                            }
                        )
                )
            }
            RxView.attachEvents(rootView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event: ViewAttachEvent ->
                    if (!event.view().isAttachedToWindow) {
                        // clear() disposes pending work but leaves the composite usable, so the
                        // row can add subscriptions again after it is reattached.
                        disposables.clear()
                    }
                }
        }

        fun bind(item: PaymentCard) {
            creditCard = item
            cardNumberText.text = hideIban(item.iban)
            // remove() also disposes the old subscription, so a recycled row stops receiving the
            // previous card's translated title.
            defaultTitle?.let { disposables.remove(it) }
            if (item.isDefault) {
                defaultTitle = localisationService.bindTranslation(R.string.default_title) { text: String ->
                    defaultText.text = text
                }.also { disposables.add(it) }
            } else {
                // Clears text left over from a default card that this row showed earlier.
                defaultText.text = ""
            }
            deleteBtn.visibilityFromBoolean(item.canBeDeleted)
            if (item.cardholder != PaymentCardCardholderEnum.PETROL_OBCANSKA &&
                item.cardholder != PaymentCardCardholderEnum.PETROL_POSLOVNA
            ) {
                // The colour comes from the id modulo 6: id 14 gives index 2, which is
                // payment_card_bg_3, so a card keeps the same colour on every bind.
                val bgColorRes = bgColorMapper[item.id.toInt() % bgColorMapper.size]
                val color = ContextCompat.getColor(creditCardBackground.context, bgColorRes)
                creditCardBackground.backgroundTintList = ColorStateList.valueOf(color)
                GlideApp.with(creditCardIssuerLogo)
                    .load(getIssuerLogo(item.cardholder))
                    .fitCenter()
                    .into(creditCardIssuerLogo)
            } else {
                val bgColorRes = if (item.cardholder ==
                    PaymentCardCardholderEnum.PETROL_OBCANSKA
                ) {
                    R.color.peetrol_obcanska
                } else {
                    R.color.peetrol_poslovna
                }
                val color = ContextCompat.getColor(creditCardBackground.context, bgColorRes)
                creditCardBackground.backgroundTintList = ColorStateList.valueOf(color)
                // Cancels any logo load still pending from an earlier card in this row before the
                // logo is emptied, so a late result cannot show up on a PETROL card.
                GlideApp.with(creditCardIssuerLogo).clear(creditCardIssuerLogo)
                creditCardIssuerLogo.setImageDrawable(null)
            }
        }

        fun showDeleteCardDialog(
            message: String,
            ok: String,
            cancel: String,
            cardId: Long
        ) {
            val builder = AlertDialog.Builder(creditCardBackground.context)
            builder.setMessage(message.fromHtml())
            // The delete callback goes to a listener fetched from the provider at confirm time,
            // not the one passed to this binder.
            builder.setPositiveButton(ok) { _, _ ->
                listenerProvider.get().onCreditCardDeleted(cardId)
            }
            builder.setNegativeButton(cancel) { dialog: DialogInterface, _ ->
                dialog.dismiss()
            }
            val dialog = builder.show()
            // The message view exists only after show() has built the dialog, so this lookup has
            // to come after show.
            val textView = dialog.findViewById<TextView>(android.R.id.message)
            // Makes links in the HTML message respond to taps.
            textView!!.movementMethod = LinkMovementMethod.getInstance()
        }

        @DrawableRes
        private fun getIssuerLogo(issuer: PaymentCardCardholderEnum): Int? = when (issuer) {
            PaymentCardCardholderEnum.VISA -> R.drawable.visa
            PaymentCardCardholderEnum.DINERS -> R.drawable.diners
            PaymentCardCardholderEnum.MASTERCARD -> R.drawable.mastercard
            PaymentCardCardholderEnum.BANCONTACT -> R.drawable.bancontact
            PaymentCardCardholderEnum.PETROL_OBCANSKA -> R.drawable.petrol_obcanska
            PaymentCardCardholderEnum.PETROL_POSLOVNA -> R.drawable.petrol_poslovna
            else -> null
        }

        /**
         * Keeps at most the last four characters of the trimmed value after a fixed mask: " PL12
         * 3456 7890 " gives "**** **** **** 7890". A null value gives only the mask, and "12"
         * gives "**** **** **** 12".
         */
        private fun hideIban(iban: String?): String {
            return StringBuilder()
                .append("**** **** **** ")
                .append(iban?.trim()?.takeLast(4).orEmpty())
                .toString()
        }
    }
}
