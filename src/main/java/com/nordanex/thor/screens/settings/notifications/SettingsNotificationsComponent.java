/*
 * Dagger subcomponent that injects SettingsNotificationsController in screen scope from
 * ScreenModule and SettingsNotificationsModule, the latter supplying the list's data source and
 * row renderer.
 */
package com.nordanex.thor.screens.settings.notifications;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        SettingsNotificationsModule.class
})
public interface SettingsNotificationsComponent extends ScreenComponent<SettingsNotificationsController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsNotificationsController> {
    }
}
