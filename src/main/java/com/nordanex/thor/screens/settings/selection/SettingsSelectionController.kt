/*
 * Builds a fixed three-row menu in onViewBound with no loading: each NavigationListItem pairs a
 * string resource with a ScreenNavigator call that opens the matching settings screen. The rows go
 * into the injected data source that the RecyclerAdapter shows, and the progress view is hidden at
 * once.
 */
package com.nordanex.thor.screens.settings.selection

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.model.wallet.NavigationListItem
import com.nordanex.thor.ui.ScreenNavigator
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import javax.inject.Inject

/**
 * The settings menu: consents and notifications, privacy policy, terms and conditions.
 */
class SettingsSelectionController : BaseController() {

    companion object {
        fun newInstance() = SettingsSelectionController()
    }

    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var dataSource: RecyclerDataSource

    @BindView(pl.greenway.evcharge.R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.loading_indicator) lateinit var progressView: View
    @BindView(R.id.list_settings) lateinit var settingsList: RecyclerView

    override fun layoutRes(): Int = R.layout.screen_settings_selection

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        bindTranslate(toolbar, R.string.nav_settings)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        settingsList.layoutManager = LinearLayoutManager(view.context)
        settingsList.adapter = RecyclerAdapter(dataSource)
        // The list is static, so setData runs on each view binding rather than through
        // subscriptions; the first arguments 0, 1 and 2 are distinct for each row.
        dataSource.setData(listOf(
            NavigationListItem(0, R.string.settings_consents_and_notifications) { screenNavigator.goToConsentsAndNotificationsSettings() },
            NavigationListItem(1, R.string.settings_privacy_policy) { screenNavigator.goToPrivacyPolicy() },
            NavigationListItem(2, R.string.settings_terms_and_conditions) { screenNavigator.goToTermsAndConditions() }
        ))
        // Nothing loads on this screen, so the loading indicator from the layout is hidden right
        // away.
        progressView.visibility = View.GONE
    }
}
