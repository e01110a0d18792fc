/*
 * Declares the Dagger bindings for the simple menu screen. It adds the screen's UI manager to the
 * lifecycle task set and lets SimpleMenuPresenter serve as both the drawer action consumer and the
 * switch-user click listener. It also builds the switch-user list's data source from a
 * string-keyed renderer map.
 */
package com.nordanex.thor.screens.simple_menu;

import com.nordanex.thor.base.drawer.DrawerOutsideActionConsumer;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.screens.home.SwitchUserClickListener;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import com.nordanex.thor.screens.home.SwitchUserRenderer;

import java.util.Map;

import javax.inject.Named;

@Module
abstract public class SimpleMenuModule {

    @Binds
    @IntoSet
    abstract ScreenLifecycleTask bindUiManager(SimpleMenuUiManager uiManager);

    @Binds
    abstract DrawerOutsideActionConsumer provideDrawerActionConsumer(SimpleMenuPresenter presenter);

    /**
     * Scoped per screen and named, so injections that ask for the named data source share one
     * instance within a screen scope.
     */
    @ScreenScope
    @Provides
    @Named("SwitchUserDataSource")
    static RecyclerDataSource provideMultiUsersDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer){
        return new RecyclerDataSource(renderer);
    }

    /**
     * Adds SwitchUserRenderer under the key SwitchUser to the map that is passed into the data
     * source above.
     */
    @Binds
    @IntoMap
    @StringKey("SwitchUser")
    abstract ItemRenderer<? extends RecyclerItem> bindSwitchUserRenderer(SwitchUserRenderer renderer);

    @Binds
    abstract SwitchUserClickListener provideSwitchUserClickListener(SimpleMenuPresenter presenter);
}
