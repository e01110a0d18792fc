/*
 * Sets up the screen-scoped list plumbing for the subscriptions screen: it builds one
 * RecyclerDataSource from the renderer map and adds a NavigationListItemRenderer to that map.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions;

import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.payment.wallet.NavigationListItemRenderer;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;
import com.nordanex.thor.model.wallet.NavigationListItem;

import java.util.Map;

@dagger.Module
public abstract class WalletSubscriptionsScreenModule {

	/**
	 * ScreenScope keeps one data source per component, shared by the controller and the presenter.
	 */
	@ScreenScope
	@Provides
	static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> itemRenderers) {
		return new RecyclerDataSource(itemRenderers);
	}

	/**
	 * Registers the renderer under NavigationListItem.RENDER_KEY. Dagger rejects a second binding
	 * with the same key in this graph.
	 */
	@IntoMap
	@StringKey(NavigationListItem.RENDER_KEY)
	@Binds
	abstract ItemRenderer<? extends RecyclerItem> bindNavigationListItemRenderer(NavigationListItemRenderer renderer);
}
