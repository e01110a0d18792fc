package com.nordanex.thor.base;

import com.nordanex.thor.di.ForScreen;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Included by every screen component: one DisposableManager per screen, which is also a lifecycle
 * task so it is disposed when the screen is destroyed.
 */
@Module
public abstract class ScreenModule {

    @Provides
    @ScreenScope
    @ForScreen
    static DisposableManager provideDisposableManager() {
        return new DisposableManager();
    }

    @Binds
    @IntoSet
    abstract ScreenLifecycleTask bindDisposableManager(@ForScreen DisposableManager disposableManager);
}
