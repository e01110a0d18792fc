/*
 * Dagger subcomponent that injects TermsAndConditionsController in screen scope with ScreenModule
 * as its only module, so the screen adds no bindings of its own.
 */
package com.nordanex.thor.screens.settings.terms_and_conditions;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class
})
public interface TermsAndConditionsComponent extends ScreenComponent<TermsAndConditionsController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TermsAndConditionsController> {
    }
}
