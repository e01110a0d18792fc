package com.nordanex.thor.main;

import com.nordanex.thor.di.ActivityScope;
import com.nordanex.thor.di.ScreenInjector;

import android.app.Activity;

import dagger.BindsInstance;
import dagger.Subcomponent;

/**
 * The activity's graph: the navigator, the activity view model and, through the screen map, the
 * component of every screen.
 */
@ActivityScope
@Subcomponent(modules = {MainActivityModule.class, ScreenBindingModule.class})
public interface MainActivityComponent {

    void inject(MainActivity activity);

    ScreenInjector screenInjector();

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        Builder activity(Activity activity);

        MainActivityComponent build();
    }
}
