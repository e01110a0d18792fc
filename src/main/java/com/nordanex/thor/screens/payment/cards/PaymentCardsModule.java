/*
 * Dagger module for the payment cards screen. It provides a screen-scoped card-list items
 * repository wired to PaymentRepository's card methods, and a screen-scoped RecyclerDataSource.
 * Three IntoMap bindings fill that data source's renderer map under the keys "ButtonListItem",
 * "PaymentCard" and "EmptyListItem".
 */
package com.nordanex.thor.screens.payment.cards;

import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.payment.PaymentCardRenderer;
import com.nordanex.thor.screens.payment.wallet.topup.ButtonListItemRenderer;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import java.util.Map;

@dagger.Module
public abstract class PaymentCardsModule {

    @ScreenScope
    @Provides
    static PaymentCardsListRecyclerItemsRepository provideCardsItemsRepository(PaymentRepository paymentRepository) {
        // Only three method references are passed, not the repository, so the items repository can
        // only fetch all cards, delete a card and fetch one card.
        return new PaymentCardsListRecyclerItemsRepository(
                paymentRepository::getPaymentCards,
                paymentRepository::deletePaymentCard,
                paymentRepository::getPaymentCard);
    }

    @ScreenScope
    @Provides
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
        return new RecyclerDataSource(renderers);
    }

    /**
     * Registers ButtonListItemRenderer under "ButtonListItem".
     */
    @Binds
    @IntoMap
    @StringKey("ButtonListItem")
    abstract ItemRenderer<? extends RecyclerItem> bindPaymentCardRenderer(ButtonListItemRenderer renderer);

    /**
     * Registers PaymentCardRenderer under "PaymentCard", so items of that key are drawn by the
     * card renderer built by PaymentCardRenderer_Factory.
     */
    @Binds
    @IntoMap
    @StringKey("PaymentCard")
    abstract ItemRenderer<? extends RecyclerItem> bindSimpleCreditCardRenderer(PaymentCardRenderer renderer);

    @Binds
    @IntoMap
    @StringKey("EmptyListItem")
    abstract ItemRenderer<? extends RecyclerItem> bindEmptyListRenderer(EmptyListItemRenderer renderer);
}
