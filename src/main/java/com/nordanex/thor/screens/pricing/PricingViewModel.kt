/*
 * Adds nothing to LoadingViewModelImpl; the one instance per screen component is shared with
 * PricingPresenter.
 */
package com.nordanex.thor.screens.pricing

import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import javax.inject.Inject

@ScreenScope
class PricingViewModel @Inject constructor() : LoadingViewModelImpl()
