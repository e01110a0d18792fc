/*
 * Binds DefaultScreenNavigator as the ScreenNavigator and into the set of activity lifecycle
 * tasks, so MainActivity calls its onCreate and onDestroy alongside those of the other tasks.
 */
package com.nordanex.thor.main

import com.nordanex.thor.lifecycle.ActivityLifecycleTask
import com.nordanex.thor.ui.DefaultScreenNavigator
import com.nordanex.thor.ui.ScreenNavigator
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal abstract class MainActivityModule {

    @Binds
    abstract fun bindScreenNavigator(screenNavigator: DefaultScreenNavigator): ScreenNavigator

    @Binds
    @IntoSet
    abstract fun bindScreenNavigatorTask(screenNavigator: DefaultScreenNavigator): ActivityLifecycleTask
}
