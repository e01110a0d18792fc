/*
 * Supplies app-wide objects through provider methods. The Context is the application itself, and
 * the currency formatter, unit formatter and POI type mapper are each created once for the whole
 * singleton graph. Listing MainActivityComponent as a subcomponent lets the root graph create that
 * activity-level component.
 */
package com.nordanex.thor.base;

import android.content.Context;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.formatters.MetricUnitFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.ui.mappers.PoiTypeMapper;

import javax.inject.Provider;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Application-wide objects without an @Inject constructor, and the activity component.
 */
@Module(subcomponents = MainActivityComponent.class)
public class ApplicationModule
{
    private final MyApplication application;

    public ApplicationModule(MyApplication application)
    {
        this.application = application;
    }

    /**
     * Returns the application, so any injected Context lives as long as the app rather than an
     * activity.
     */
    @Provides
    Context provideContext()
    {
        return application;
    }

    @Provides
    @Singleton
    CurrencyFormatter provideCurrencyFormatter(Provider<InstanceDataRepository> instanceDataRepository,
                                               LocalisationService localisationService)
    {
        return new CurrencyFormatter(instanceDataRepository, localisationService);
    }

    @Provides
    @Singleton
    UnitFormatter provideUnitFormatter(LocalisationService localisationService)
    {
        return new MetricUnitFormatter(localisationService);
    }

    @Provides
    @Singleton
    PoiTypeMapper providePoiTypeMapper()
    {
        return new PoiTypeMapper();
    }
}
