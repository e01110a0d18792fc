package com.nordanex.thor.screens.onboarding

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.ui.ScreenNavigator
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import javax.inject.Inject

@ScreenScope
class OnboardingPresenter @Inject constructor(
    private val screenNavigator: ScreenNavigator,
    dataSource: RecyclerDataSource,
    viewModel: OnboardingViewModel
) {

    init {
        dataSource.setData(listOf(
            OnboardingTip(1, R.drawable.onboarding_find, R.string.onboarding_tip_find),
            OnboardingTip(2, R.drawable.onboarding_charge, R.string.onboarding_tip_charge),
            OnboardingTip(3, R.drawable.onboarding_pay, R.string.onboarding_tip_pay)
        ))
        viewModel.loadingUpdated().accept(false)
    }

    /**
     * Skip shows only as onboarding, which lies over the first screen. pop() would go through the
     * controller's handleBack, which calls this again.
     */
    fun onSkipClicked() {
        screenNavigator.popToRoot()
    }
}
