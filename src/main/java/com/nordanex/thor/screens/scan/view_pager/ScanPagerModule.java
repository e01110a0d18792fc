package com.nordanex.thor.screens.scan.view_pager;

import dagger.Binds;

/**
 * The scan pager screen itself takes the pages' codes and passes them to its presenter.
 */
@dagger.Module
public abstract class ScanPagerModule {

    @Binds
    abstract ScanResultListener bindScanResultListener(ScanPagerController controller);
}
