/*
 * Gives RegistrationController its navigator, repository and activity view model within
 * ScreenScope; ScreenModule is the only module and the builder adds nothing to
 * AndroidInjector.Builder.
 */
package com.nordanex.thor.screens.registration;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class
})
public interface RegistrationComponent extends ScreenComponent<RegistrationController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationController> {
    }
}
