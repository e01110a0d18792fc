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
