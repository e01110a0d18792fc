/*
 * Dagger subcomponent for the scan pager screen. Its builder binds the scan type, the pager texts
 * and the controller itself before injection, so ScanPagerModule can bind that controller as the
 * pages' ScanResultListener.
 */
package com.nordanex.thor.screens.scan.view_pager;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.scan.ScanType;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, ScanPagerScreenModule.class, ScanPagerModule.class})
public interface ScanPagerComponent extends ScreenComponent<ScanPagerController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScanPagerController> {
        @BindsInstance
        public abstract void bindScanType(ScanType value);

        @BindsInstance
        public abstract void bindPagerData(ScannerPagerData value);

        @BindsInstance
        public abstract void bindController(ScanPagerController value);

        /**
         * Runs before injection and binds what the controller was built with, read from its args
         * under the keys its newInstance uses.
         */
        @Override
        public void seedInstance(ScanPagerController controller) {
            // These key strings must match the ones the controller's newInstance writes; a
            // mismatch binds null, which Dagger rejects for a binding not marked nullable.
            bindScanType(controller.getArgs().getParcelable("scan_type_key"));
            bindPagerData(controller.getArgs().getParcelable("scan_pager_data_key"));
            bindController(controller);
        }
    }
}
