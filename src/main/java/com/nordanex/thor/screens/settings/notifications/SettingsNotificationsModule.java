/*
 * Dagger bindings for the notifications screen: one screen-scoped RecyclerDataSource built from
 * the map of item renderers, with NotificationSettingRenderer entered in that map.
 */
package com.nordanex.thor.screens.settings.notifications;

import com.nordanex.thor.di.ScreenScope;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import java.util.Map;

@dagger.Module
public abstract class SettingsNotificationsModule {
    @ScreenScope
    @Provides
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> itemRenderers) {
        return new RecyclerDataSource(itemRenderers);
    }

    /**
     * Puts the renderer in the multibound map under NotificationSettingItem.RENDER_KEY; a second
     * binding with the same key would make Dagger fail at compile time.
     */
    @Binds
    @IntoMap
    @StringKey(NotificationSettingItem.RENDER_KEY)
    abstract ItemRenderer<? extends RecyclerItem> bindNotificationSettingRenderer(NotificationSettingRenderer renderer);
}
