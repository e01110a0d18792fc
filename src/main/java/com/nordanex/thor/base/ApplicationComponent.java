/*
 * Root singleton Dagger graph: it joins the application, Android-injection, network and database
 * modules, injects MyApplication and hands out the builder of the data-binding subcomponent.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.database.DatabaseModule;
import com.nordanex.thor.networking.NetworkModule;

import javax.inject.Singleton;

import dagger.Component;
import dagger.android.AndroidInjectionModule;

@Singleton
@Component(modules = {
        ApplicationModule.class,
        AndroidInjectionModule.class,
        NetworkModule.class,
        DatabaseModule.class
})
public interface ApplicationComponent
{
    void inject(MyApplication application);

    BindingComponent.Builder bindSubcomponentBuilder();

    @Component.Builder
    interface Builder
    {
        /**
         * Required, because ApplicationModule has no no-argument constructor that Dagger could
         * call; build() throws without it.
         */
        Builder applicationModule(ApplicationModule applicationModule);

        ApplicationComponent build();
    }
}
