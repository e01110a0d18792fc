/*
 * Finds the component builder bound for a controller's exact runtime class, creates that screen's
 * component from it, and injects the controller.
 */
package com.nordanex.thor.di;

import com.bluelinelabs.conductor.Controller;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.android.AndroidInjector;

/**
 * Builds the screen component of a controller from the builder bound for its class and injects it.
 */
@ActivityScope
public class ScreenInjector {

    private final Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>> screenInjectors;

    @Inject
    ScreenInjector(Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>> screenInjectors) {
        this.screenInjectors = screenInjectors;
    }

    /**
     * The cast is unchecked; it relies on the entry having been bound under this very class's key.
     */
    @SuppressWarnings("unchecked")
    public void inject(Controller controller) {
        // The lookup uses getClass(), so a subclass of a bound controller finds no entry.
        Provider<AndroidInjector.Factory<? extends Controller>> factory = screenInjectors.get(controller.getClass());
        if (factory == null) {
            // An unbound controller fails here at once instead of running with its fields
            // uninjected.
            throw new IllegalStateException("No screen component bound for " + controller.getClass().getName());
        }
        ((AndroidInjector.Factory<Controller>) factory.get()).create(controller).inject(controller);
    }
}
