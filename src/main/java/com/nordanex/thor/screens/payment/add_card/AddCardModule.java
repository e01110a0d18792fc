package com.nordanex.thor.screens.payment.add_card;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj;

import java.util.Map;

import dagger.Provides;
import dagger.multibindings.Multibinds;

/**
 * The card cache that the add-card flow refreshes once the provider confirms the new card.
 */
@dagger.Module
public abstract class AddCardModule {

	@ScreenScope
	@Provides
	static PaymentCardsListRecyclerItemsRepository provideCardsItemsRepository(PaymentRepository paymentRepository) {
		return new PaymentCardsListRecyclerItemsRepository(
				paymentRepository::getPaymentCards,
				paymentRepository::deletePaymentCard,
				paymentRepository::getPaymentCard);
	}

	/** The screen lists no cards, so no renderer joins the map. */
	@Multibinds
	abstract Map<String, ItemRenderer<? extends RecyclerItem>> renderers();

	@ScreenScope
	@Provides
	static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
		return new RecyclerDataSource(renderers);
	}

	@ScreenScope
	@Provides
	static PaymentCardsManagerInitObj providePaymentCardsManagerInitObject() {
		return new PaymentCardsManagerInitObj(false);
	}
}
