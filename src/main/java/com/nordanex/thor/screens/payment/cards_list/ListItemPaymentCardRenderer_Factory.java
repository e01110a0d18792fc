/*
 * Creates ListItemPaymentCardRenderer instances and passes each one the listener provider itself
 * rather than a resolved listener. The listener is bound to CardsListPresenter, which depends on
 * this renderer through its data source. Resolving the listener here would therefore need the
 * presenter before the presenter could be built.
 */
package com.nordanex.thor.screens.payment.cards_list;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListItemPaymentCardRenderer_Factory implements Factory<ListItemPaymentCardRenderer>
{
    private final Provider<ListItemPaymentCardRenderer.ListItemPaymentCardListener> listenerProvider;

    public ListItemPaymentCardRenderer_Factory(Provider<ListItemPaymentCardRenderer.ListItemPaymentCardListener> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    @Override
    public ListItemPaymentCardRenderer get() {
        return new ListItemPaymentCardRenderer(this.listenerProvider);
    }

    public static ListItemPaymentCardRenderer_Factory create(Provider<ListItemPaymentCardRenderer.ListItemPaymentCardListener> listenerProvider) {
        return new ListItemPaymentCardRenderer_Factory(listenerProvider);
    }
}
