/*
 * Dagger subcomponent that injects SettingsSelectionController in screen scope from ScreenModule
 * and SettingsSelectionModule, the latter providing the menu's data source and navigation row
 * renderer.
 */
package com.nordanex.thor.screens.settings.selection;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        SettingsSelectionModule.class
})
public interface SettingsSelectionComponent extends ScreenComponent<SettingsSelectionController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsSelectionController> {
    }
}
