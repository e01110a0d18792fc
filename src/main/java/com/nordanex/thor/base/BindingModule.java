/*
 * A Dagger module that builds the two data binding adapters, each from one injected service. The
 * localisation service feeds the translation adapter and the unit formatter feeds the power
 * adapter, both under BindingScope.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.di.BindingScope;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.views.binding_adapters.PowerBindingAdapter;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class BindingModule
{
    @Provides
    @BindingScope
    TranslationBindingAdapter provideLocalisationBinding(LocalisationService localisationService)
    {
        return new TranslationBindingAdapter(localisationService);
    }

    @Provides
    @BindingScope
    PowerBindingAdapter providePowerBindingAdapter(UnitFormatter unitFormatter)
    {
        return new PowerBindingAdapter(unitFormatter);
    }


}
