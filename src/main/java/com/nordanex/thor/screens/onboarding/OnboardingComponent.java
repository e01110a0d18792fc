/*
 * Builds the onboarding screen's scoped graph from the screen and onboarding modules. Its builder
 * takes the controller and, in seedInstance, binds the controller's IS_SHOWN_AS_ONBOARDING_KEY
 * argument as a Boolean, so screen objects can get that flag by injection.
 */
package com.nordanex.thor.screens.onboarding;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        OnboardingModule.class
})
public interface OnboardingComponent extends ScreenComponent<OnboardingController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnboardingController> {
        @BindsInstance
        public abstract void bindShownAsOnboarding(Boolean isShownAsOnboarding);

        @Override
        public void seedInstance(OnboardingController controller) {
            // Bundle.getBoolean returns false when the key is absent, so a controller without this
            // argument is treated as not shown as onboarding.
            bindShownAsOnboarding(controller.getArgs().getBoolean(OnboardingController.IS_SHOWN_AS_ONBOARDING_KEY));
        }
    }
}
