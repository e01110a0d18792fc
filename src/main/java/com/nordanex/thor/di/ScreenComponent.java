package com.nordanex.thor.di;

import dagger.android.AndroidInjector;

/**
 * Base of every screen subcomponent; its builder is bound into the activity's screen map.
 */
public interface ScreenComponent<T> extends AndroidInjector<T> {
}
