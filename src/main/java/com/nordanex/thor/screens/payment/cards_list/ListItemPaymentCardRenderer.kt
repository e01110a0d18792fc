/*
 * Renders a payment card as a list row showing the cardholder title, a masked card number and a
 * star that marks the default card. createView inflates the row and keeps a ViewBinder in the
 * view's tag, with a listener taken from the provider. render later casts that tag back and binds
 * the item. Row clicks report the bound card and star clicks report its id; neither reports
 * anything before the first bind.
 */
package com.nordanex.thor.screens.payment.cards_list

import android.graphics.drawable.AnimatedVectorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.nordanex.thor.R
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.kokaba.poweradapter.item.ItemRenderer

import javax.inject.Inject
import javax.inject.Provider

class ListItemPaymentCardRenderer @Inject constructor(
    private val listenerProvider: Provider<ListItemPaymentCardRenderer.ListItemPaymentCardListener>
) : ItemRenderer<PaymentCard> {

    inner class ViewBinder(itemView: View, listener: ListItemPaymentCardListener?) {

        @BindView(pl.greenway.evcharge.R.id.root_view)
        lateinit var rootView: View

        @BindView(pl.greenway.evcharge.R.id.tv_title)
        lateinit var titleText: TextView

        @BindView(R.id.tv_card_number)
        lateinit var cardNumberText: TextView

        @BindView(R.id.ib_default)
        lateinit var defaultBtn: ImageView

        /**
         * Holds the last bound item, so the handlers set once in init act on whatever card the
         * reused row currently shows.
         */
        private var paymentCard: PaymentCard? = null

        init {
            ButterKnife.bind(this, itemView)
            itemView.setOnClickListener {
                paymentCard?.let {
                    listener?.onCreditCardSelected(it)
                }
            }
            // defaultBtn is usable here only because ButterKnife.bind above has already filled it;
            // before that call the lateinit field is unset.
            defaultBtn.setOnClickListener {
                paymentCard?.let {
                    listener?.onCreditCardSetDefault(it.id)
                }
            }
        }

        fun bind(item: PaymentCard) {
            paymentCard = item
            titleText.text = item.cardholderTitle
            cardNumberText.text = hideIban(item.iban)
            if (item.isDefault) {
                defaultBtn.setImageResource(R.drawable.anim_star_fill)
                // The cast assumes anim_star_fill inflates to an AnimatedVectorDrawable; the fill
                // animation plays every time a default card is bound.
                val animatedVectorDrawable = defaultBtn.drawable as AnimatedVectorDrawable
                animatedVectorDrawable.start()
            } else {
                defaultBtn.setImageResource(R.drawable.ic_star_border)
            }
        }

    }

    /**
     * Keeps the last four characters after trimming: " PL61 1090 1014 " becomes "**** **** ****
     * 1014". A null or blank value gives an empty string.
     */
    private fun hideIban(iban: String?): String {
        return if (!iban.isNullOrBlank())
            "**** **** **** ${iban.trim().takeLast(4)}"
        else
            ""
    }

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        // Each created row gets its own listener from the provider and keeps it for its whole
        // life.
        view.tag = ViewBinder(itemView = view, listener = listenerProvider.get())
        return view
    }

    /**
     * Works only on views made by createView, since any other view lacks the ViewBinder tag and
     * fails the cast.
     */
    override fun render(itemView: View, item: PaymentCard) {
        (itemView.tag as ViewBinder).bind(item)
    }

    override fun layoutRes(): Int = R.layout.list_item_payment_card

    interface ListItemPaymentCardListener {
        fun onCreditCardSelected(creditCard: PaymentCard)
        fun onCreditCardSetDefault(id: Long)
    }

}
