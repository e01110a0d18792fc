/*
 * Builds a component for the current MainActivity and uses it to inject that activity and its
 * controllers, keeping one component at a time. inject(MainActivity) must run before
 * inject(Controller). clear drops the component only when called for the activity that created it.
 */
package com.nordanex.thor.di;

import android.content.Context;

import com.bluelinelabs.conductor.Controller;
import com.nordanex.thor.base.MyApplication;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.main.MainActivityComponent;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Holds the component of the running activity and injects the activity and its controllers.
 */
@Singleton
public class ActivityInjector {

    /**
     * This is a Provider, so each get() yields a fresh builder.
     */
    private final Provider<MainActivityComponent.Builder> activityComponentBuilder;
    private MainActivityComponent activityComponent;
    private MainActivity componentActivity;

    @Inject
    ActivityInjector(Provider<MainActivityComponent.Builder> activityComponentBuilder) {
        this.activityComponentBuilder = activityComponentBuilder;
    }

    /** Each activity instance gets its own component, which binds that activity. */
    public void inject(MainActivity activity) {
        activityComponent = activityComponentBuilder.get().activity(activity).build();
        componentActivity = activity;
        activityComponent.inject(activity);
    }

    /**
     * Requires an earlier inject(MainActivity) that has not been cleared since; otherwise
     * activityComponent is null.
     */
    public void inject(Controller controller) {
        activityComponent.screenInjector().inject(controller);
    }

    public void clear(MainActivity activity) {
        // If a new activity was injected before the old one calls clear, the old call returns here
        // and the new component is kept.
        if (componentActivity != activity) {
            return;
        }
        activityComponent = null;
        componentActivity = null;
    }

    public static ActivityInjector get(Context context) {
        // The application context must be a MyApplication, or the cast fails.
        return ((MyApplication) context.getApplicationContext()).getActivityInjector();
    }
}
