/*
 * Shows tips in a horizontal list that moves one page at a time, with a skip button whose label
 * switches to a close label once the last tip is reached. The injected fields must be set before
 * onViewBound wires up the list. The view model's loading stream then toggles between a loading
 * indicator and the list. Skip clicks, and back presses when the screen is shown as onboarding,
 * both go to the presenter's skip handler.
 */
package com.nordanex.thor.screens.onboarding

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.CirclePagerIndicatorDecoration
import com.google.android.material.button.MaterialButton
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Lists tips for app users.
 */
class OnboardingController(private val bundle: Bundle) : BaseController(bundle) {

    companion object {

        const val IS_SHOWN_AS_ONBOARDING_KEY = "isShownAsOnboarding"

        /**
         * Puts the flag under IS_SHOWN_AS_ONBOARDING_KEY. This class never reads the bundle
         * itself; it uses the injected isShownAsOnboarding field.
         */
        fun newInstance(shownAsOnboarding: Boolean) = OnboardingController(
            Bundle().apply {
                putBoolean(IS_SHOWN_AS_ONBOARDING_KEY, shownAsOnboarding)
            }
        )
    }

    @BindView(pl.greenway.evcharge.R.id.root)
    lateinit var root: ConstraintLayout

    @JvmField
    @Inject
    var isShownAsOnboarding: Boolean = false

    @Inject
    lateinit var viewModel: OnboardingViewModel

    @Inject
    lateinit var dataSource: RecyclerDataSource

    @Inject
    lateinit var presenter: OnboardingPresenter

    @BindView(R.id.onboarding_list)
    lateinit var tipsList: RecyclerView

    @BindView(R.id.btn_skip)
    lateinit var skipButton: MaterialButton

    @BindView(R.id.loading_indicator)
    lateinit var loadingView: View

    override fun onViewBound(view: View) {
        // The snap helper together with the horizontal layout manager makes the list settle on one
        // tip at a time, like a pager.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(tipsList)
        tipsList.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        tipsList.adapter = RecyclerAdapter(dataSource)
        tipsList.addItemDecoration(
            CirclePagerIndicatorDecoration(
                tipsList.context,
                16f,
                false
            )
        )
        tipsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = tipsList.layoutManager as LinearLayoutManager
                    // This runs only when scrolling stops. With 4 tips, the last visible index is
                    // 3, and 3 + 1 == 4 switches the label to close. Nothing switches the label
                    // back to skip.
                    if (layoutManager.itemCount == layoutManager.findLastVisibleItemPosition() + 1) {
                        bindTranslate(skipButton, R.string.close)
                    }
                }
            }
        })

        bindTranslate(skipButton, R.string.skip_btn)
        // The skip button is visible only when the screen is shown as onboarding.
        skipButton.visibilityFromBoolean(isShownAsOnboarding)

        // Animates size and position changes of children inside root when the layout changes.
        root.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    override fun subscriptions(view: View): Array<Disposable> {
        return arrayOf(
            viewModel.loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // While loading, the indicator replaces the list and skip is disabled. When
                    // loading turns false, the list returns and skip is enabled again.
                    loadingView.visibility = if (it) View.VISIBLE else View.GONE
                    tipsList.visibility = if (it) View.GONE else View.VISIBLE
                    skipButton.isEnabled = !it
                })
    }

    @OnClick(R.id.btn_skip)
    fun onSkipClicked() {
        presenter.onSkipClicked()
    }

    override fun onDestroyView(view: View) {
        // Removes the scroll listener added in onViewBound, which refers to this controller's
        // views, before the view is torn down.
        tipsList.clearOnScrollListeners()
        super.onDestroyView(view)
    }

    override fun handleBack(): Boolean {
        // When shown as onboarding, the back press is consumed and handled like skip. Otherwise
        // the base controller decides what happens.
        return if (isShownAsOnboarding) {
            presenter.onSkipClicked()
            true
        } else super.handleBack()
    }

    override fun layoutRes(): Int = R.layout.screen_onboarding
}
