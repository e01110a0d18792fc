/*
 * Loads the current terms when the view subscribes, writes the text and the acceptance line, and
 * covers the request with the progress view; a failed load only logs and shows a snackbar. The
 * line limit set in onViewBound and the two button handlers change views directly, with no request
 * of their own.
 */
package com.nordanex.thor.screens.settings.terms_and_conditions

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.OnClick
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.ui.ScreenNavigator
import com.google.android.material.button.MaterialButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

/**
 * The terms and conditions in force and when the user accepted them. The text is shortened until
 * "read more" is tapped; disagreeing signs the user out, as declining the terms does in the menu.
 */
class TermsAndConditionsController : BaseController() {

    companion object {
        /**
         * Line limit applied in onViewBound; it is reapplied on each view binding, so a newly
         * bound view starts collapsed.
         */
        private const val COLLAPSED_LINES = 12

        fun newInstance() = TermsAndConditionsController()
    }

    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var privateRepository: DuskyPrivateRepository
    @Inject lateinit var authRepository: AuthRepository
    @Inject lateinit var activityViewModel: ActivityViewModel
    @Inject lateinit var dateTimeFormatter: SimpleDateTimeFormatter

    @BindView(pl.greenway.evcharge.R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.loading_indicator) lateinit var progressView: View
    @BindView(R.id.tv_content) lateinit var contentText: TextView
    @BindView(R.id.tv_accepted_on) lateinit var acceptedText: TextView
    @BindView(R.id.btn_read_more) lateinit var readMoreBtn: MaterialButton
    @BindView(R.id.btn_disagree) lateinit var disagreeBtn: MaterialButton

    override fun layoutRes(): Int = R.layout.screen_terms_and_conditions

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        bindTranslate(toolbar, R.string.settings_terms_and_conditions)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        bindTranslate(readMoreBtn, R.string.read_more_btn)
        bindTranslate(disagreeBtn, R.string.disagree_btn)
        contentText.maxLines = COLLAPSED_LINES
    }

    /**
     * The progress view is shown before subscribing; doFinally hides it on success, error or
     * disposal.
     */
    override fun subscriptions(view: View): Array<Disposable> {
        progressView.visibility = View.VISIBLE
        return arrayOf(privateRepository.getCurrentTerms()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { progressView.visibility = View.GONE }
            .subscribe({ terms ->
                contentText.text = terms.content
                // A local val lets the null check smart-cast the acceptance time for the lambda
                // below.
                val acceptedOn = terms.acceptedOn
                if (acceptedOn == null) bindTranslate(acceptedText, R.string.settings_not_accepted)
                else bindTranslate(R.string.settings_accepted_on_pS) {
                    acceptedText.text = String.format(it, dateTimeFormatter.toHourIfTodayOrDate(acceptedOn, true))
                }
            }, {
                Timber.e(it)
                activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes.createError(R.string.error_loading_settings))
            }))
    }

    @OnClick(R.id.btn_read_more)
    fun onReadMoreClicked() {
        // Int.MAX_VALUE removes the line limit so the whole text shows; the button is then hidden
        // as there is nothing more to reveal.
        contentText.maxLines = Int.MAX_VALUE
        readMoreBtn.visibility = View.GONE
    }

    @OnClick(R.id.btn_disagree)
    fun onDisagreeClicked() {
        // The user is signed out first, and the navigator then drops every screen above the root,
        // this one included.
        authRepository.logout()
        screenNavigator.popToRoot()
    }
}
