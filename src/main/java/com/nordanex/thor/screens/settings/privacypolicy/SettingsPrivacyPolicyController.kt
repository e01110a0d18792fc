/*
 * Loads the current GDPR policy when the view subscribes, shows its text, and fills the acceptance
 * line with either a not-accepted label or a template holding the formatted acceptance time. The
 * progress view covers the request, and a failed load leaves the text views as they were and shows
 * an error snackbar. A floating button scrolls the policy back to the top.
 */
package com.nordanex.thor.screens.settings.privacypolicy

import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.OnClick
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.ui.ScreenNavigator
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

/**
 * The privacy policy (GDPR consent) in force and when the user accepted it.
 */
class SettingsPrivacyPolicyController : BaseController() {

    companion object {
        fun newInstance() = SettingsPrivacyPolicyController()
    }

    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var privateRepository: DuskyPrivateRepository
    @Inject lateinit var activityViewModel: ActivityViewModel
    @Inject lateinit var dateTimeFormatter: SimpleDateTimeFormatter

    @BindView(pl.greenway.evcharge.R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.loading_indicator) lateinit var progressView: View
    @BindView(R.id.scroll_view_ppolicy) lateinit var scrollView: ScrollView
    @BindView(R.id.tv_content) lateinit var contentText: TextView
    @BindView(R.id.tv_accepted_on) lateinit var acceptedText: TextView
    @BindView(R.id.fab_scroll_top) lateinit var fabScrollToTop: FloatingActionButton

    override fun layoutRes(): Int = R.layout.screen_settings_privacy_policy

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        bindTranslate(toolbar, R.string.settings_privacy_policy)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
    }

    /**
     * The progress view is shown before subscribing; doFinally hides it on success, error or
     * disposal.
     */
    override fun subscriptions(view: View): Array<Disposable> {
        progressView.visibility = View.VISIBLE
        return arrayOf(privateRepository.getCurrentGdpr()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { progressView.visibility = View.GONE }
            .subscribe({ policy ->
                contentText.text = policy.content
                // Copied into a local val so the null check smart-casts it and the lambda below
                // receives a non-null value.
                val acceptedOn = policy.acceptedOn
                if (acceptedOn == null) bindTranslate(acceptedText, R.string.settings_not_accepted)
                else bindTranslate(R.string.settings_accepted_on_pS) {
                    acceptedText.text = String.format(it, dateTimeFormatter.toHourIfTodayOrDate(acceptedOn, true))
                }
            }, {
                Timber.e(it)
                // Uses the same settings loading error message as the other settings screens.
                activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes.createError(R.string.error_loading_settings))
            }))
    }

    @OnClick(R.id.fab_scroll_top)
    fun onScrollTopFabClicked() {
        // Scrolls to x 0, y 0, the top of the scroll view, animating the move instead of jumping.
        scrollView.smoothScrollTo(0, 0)
    }
}
