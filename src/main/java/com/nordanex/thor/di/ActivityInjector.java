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

    private final Provider<MainActivityComponent.Builder> activityComponentBuilder;
    private MainActivityComponent activityComponent;

    @Inject
    ActivityInjector(Provider<MainActivityComponent.Builder> activityComponentBuilder) {
        this.activityComponentBuilder = activityComponentBuilder;
    }

    /**
     * The component outlives a recreated activity, so activity-scoped objects (the navigator) and
     * the restored controllers keep working with the new activity.
     */
    public void inject(MainActivity activity) {
        if (activityComponent == null) {
            activityComponent = activityComponentBuilder.get().build();
        }
        activityComponent.inject(activity);
    }

    public void inject(Controller controller) {
        activityComponent.screenInjector().inject(controller);
    }

    /**
     * Drops the component of an activity that is finishing (not of one that is only recreated).
     */
    public void clear(MainActivity activity) {
        if (activity.isFinishing()) {
            activityComponent = null;
        }
    }

    public static ActivityInjector get(Context context) {
        return ((MyApplication) context.getApplicationContext()).getActivityInjector();
    }
}
