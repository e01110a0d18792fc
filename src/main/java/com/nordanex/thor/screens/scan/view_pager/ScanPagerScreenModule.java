/*
 * Provides the scan pager screen's page factory and its scan result action, each scoped to the
 * screen. The scan type drives both: it is passed to the page factory, and it decides which action
 * is returned.
 */
package com.nordanex.thor.screens.scan.view_pager;

import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.scan.ScanController;
import com.nordanex.thor.screens.scan.ScanCouponResultAction;
import com.nordanex.thor.screens.scan.ScanEvseResultAction;
import com.nordanex.thor.screens.scan.ScanNullAction;
import com.nordanex.thor.screens.scan.ScanType;

import dagger.Provides;

import javax.inject.Provider;

@dagger.Module
abstract class ScanPagerScreenModule {
    @ScreenScope
    @Provides
    static PageFactory providePageFactory(ScanType scanType, ScannerPagerData data, ScanResultListener scanResultListener) {
        return new ScanPageFactory(scanType, data, scanResultListener);
    }

    @ScreenScope
    @Provides
    static ScanController.ScanResultAction provideAnAction(Provider<ScanCouponResultAction> couponActionProvider, Provider<ScanEvseResultAction> evseActionProvider, Provider<ScanNullAction> nullActionProvider, ScanType scanType) {
        // Example: COUPON yields the coupon action, RFID_CONNECTOR_ID the null action, and every
        // other scan type falls through to the EVSE action.
        switch (scanType){
            case COUPON:
                return couponActionProvider.get();
            case RFID_CONNECTOR_ID:
                return nullActionProvider.get();
            default:
                return evseActionProvider.get();
        }
    }

}
