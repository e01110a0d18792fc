/*
 * Wires the payment-cards list screen. It supplies a card items repository backed by
 * PaymentRepository and a RecyclerDataSource built from a string-keyed map of item renderers. It
 * also binds CardsListPresenter as the listener for card-row events and for add-card events. The
 * map keys PaymentCard, ButtonListItem and EmptyListItem pick the renderer for each kind of row,
 * and the screen-scoped bindings are shared for the life of one screen component.
 */
package com.nordanex.thor.screens.payment.cards_list;

import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.payment.AddPaymentCardListener;
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj;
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
public abstract class CardsListScreenModule {
    @ScreenScope
    @Provides
    static PaymentCardsListRecyclerItemsRepository provideCardsItemsRepository(PaymentRepository paymentRepository) {
        // The repository receives method references rather than results, so each load, delete or
        // single-card fetch calls PaymentRepository at the moment it is used.
        return new PaymentCardsListRecyclerItemsRepository(
                paymentRepository::getPaymentCards,
                paymentRepository::deletePaymentCard,
                paymentRepository::getPaymentCard);
    }

    @ScreenScope
    @Provides
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> itemRenderers) {
        return new RecyclerDataSource(itemRenderers);
    }

    /**
     * Map keys must be unique within this map binding; a second binding under the same key makes
     * the graph fail to build.
     */
    @Binds
    @IntoMap
    @StringKey("PaymentCard")
    abstract ItemRenderer<? extends RecyclerItem> bindListItemPaymentCardRenderer(
            ListItemPaymentCardRenderer renderer);

    /**
     * The presenter also depends on the data source that holds this renderer, so the renderer
     * receives its listener through a Provider instead of a built instance.
     */
    @Binds
    abstract ListItemPaymentCardRenderer.ListItemPaymentCardListener bindPaymentCardListener(
            CardsListPresenter presenter);

    @Binds
    @IntoMap
    @StringKey("ButtonListItem")
    abstract ItemRenderer<? extends RecyclerItem> bindPaymentCardRenderer(
            ButtonListItemRenderer renderer);

    @Binds
    @IntoMap
    @StringKey("EmptyListItem")
    abstract ItemRenderer<? extends RecyclerItem> bindEmptyListRenderer(EmptyListItemRenderer renderer);

    @Binds
    abstract AddPaymentCardListener bindAddPaymentCardListener(CardsListPresenter presenter);

    /**
     * One init object per screen scope, always created with its flag set to false in this module.
     */
    @ScreenScope
    @Provides
    static PaymentCardsManagerInitObj providePaymentCardsManagerInitObject() {
        return new PaymentCardsManagerInitObj(false);
    }
}
