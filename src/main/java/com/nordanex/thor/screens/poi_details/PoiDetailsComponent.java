package com.nordanex.thor.screens.poi_details;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.Poi;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class})
public interface PoiDetailsComponent extends ScreenComponent<PoiDetailsController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PoiDetailsController> {
        @BindsInstance
        public abstract void bindPoi(Poi value);

        /**
         * Runs before injection and binds what the controller was built with, read from its args
         * under the keys its newInstance uses.
         */
        @Override
        public void seedInstance(PoiDetailsController controller) {
            bindPoi(controller.getArgs().getParcelable("poi"));
        }
    }
}
