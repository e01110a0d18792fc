/*
 * Dagger subcomponent of the login screen whose builder lifts the NavigationResolver out of the
 * controller's args, so it can be injected like any other binding.
 */
package com.nordanex.thor.screens.login;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface LoginComponent extends ScreenComponent<LoginController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginController> {
        @BindsInstance
        public abstract void bindNavigationResolver(NavigationResolver resolver);

        @Override
        public void seedInstance(LoginController controller) {
            // Runs before injection; the key is the one LoginController.newInstance writes under.
            bindNavigationResolver(controller.getArgs().getParcelable(LoginController.NAVIGATION_RESOLVER_KEY));
        }
    }
}
