package com.nordanex.thor.base;

import androidx.databinding.DataBindingComponent;

import com.nordanex.thor.di.BindingScope;

import dagger.Subcomponent;

/**
 * The default data-binding component: gives the layouts their binding adapters.
 */
@BindingScope
@Subcomponent(modules = BindingModule.class)
public interface BindingComponent extends DataBindingComponent
{
    @Subcomponent.Builder
    interface Builder
    {
        Builder bindingModule(BindingModule bindingModule);

        BindingComponent build();
    }
}
