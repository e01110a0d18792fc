/*
 * The application entry point starts the app's libraries, builds the Dagger object graph and fills
 * its own injected fields from that graph. onCreate runs in a fixed order: Firebase and ThreeTen,
 * then the component and injection, then data binding setup, logging and Places. The activity and
 * service injectors are exposed so that other Android components draw from the same graph.
 */
package com.nordanex.thor.base;

import android.app.Application;
import android.app.Service;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.nordanex.thor.R;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.di.ActivityInjector;
import com.google.android.libraries.places.api.Places;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.threetenabp.AndroidThreeTen;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasServiceInjector;

import javax.inject.Inject;

import timber.log.Timber;

public class MyApplication extends Application implements HasServiceInjector
{
    protected ApplicationComponent component;

    @Inject
    ActivityInjector activityInjector;
    @Inject
    DispatchingAndroidInjector<Service> dispatchingServiceInjector;
    @Inject
    Initializer initializer;
    @Inject
    CurrencyFormatter priceFormatter;

    @Override
    public void onCreate()
    {
        super.onCreate();

        FirebaseApp.initializeApp(/*context=*/ this);
        AndroidThreeTen.init(this);

        // getActivityInjector and serviceInjector return null until inject runs here. The binding
        // subcomponent below can only be built once the component exists.
        component = initComponent();
        component.inject(this);

        // Makes a subcomponent built with a fresh BindingModule the default DataBindingUtil uses
        // to find binding adapters such as the translation and power adapters.
        DataBindingUtil.setDefaultComponent(component.bindSubcomponentBuilder()
                .bindingModule(new BindingModule())
                .build());

        Timber.plant(new CrashReportingTree());
        Places.initialize(this, getString(R.string.google_api_key_maps));
    }

    protected ApplicationComponent initComponent()
    {
        return DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ActivityInjector getActivityInjector()
    {
        return activityInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector()
    {
        return dispatchingServiceInjector;
    }

    /**
     * A tree which logs important information for crash reporting.
     */
    private class CrashReportingTree extends Timber.Tree
    {
        private static final String CRASHLYTICS_KEY_PRIORITY = "priority";
        private static final String CRASHLYTICS_KEY_TAG = "tag";
        private static final String CRASHLYTICS_KEY_MESSAGE = "message";

        @Override
        protected void log(int priority, String tag, String message, Throwable t)
        {
            // Verbose and debug entries are dropped; info, warn, error and assert go on to
            // Crashlytics.
            if (priority == Log.VERBOSE || priority == Log.DEBUG)
            {
                return;
            }

            if (t == null)
            {
                // When there is no throwable, one is made from the message so both cases share one
                // path; for example, Timber.w("sync failed") logs "sync failed".
                t = new Exception(message);
            }

            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            if (t.getMessage() != null)
            {
                crashlytics.log(t.getMessage());
            }
        }
    }
}
