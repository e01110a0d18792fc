/*
 * Dagger subcomponent for the web view screen that binds the WebViewInitObject held in the
 * controller's arguments, so classes of this screen can inject it.
 */
package com.nordanex.thor.screens.web;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface WebViewComponent extends ScreenComponent<WebViewController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebViewController> {
        @BindsInstance
        public abstract void bindInitObject(WebViewInitObject initObject);

        /**
         * Runs before build(): the init object is read as a parcelable under
         * WEB_VIEW_INIT_OBJECT_KEY from the controller's arguments and bound as an instance.
         */
        @Override
        public void seedInstance(WebViewController controller) {
            bindInitObject(controller.getArgs().getParcelable(WebViewController.WEB_VIEW_INIT_OBJECT_KEY));
        }
    }
}
