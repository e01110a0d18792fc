/*
 * Loads notification settings from DuskyPrivateRepository and maps each to a
 * NotificationSettingItem whose switch callback writes only that setting back. The load starts
 * from subscriptions, shows the progress view until the request ends, and fills the injected data
 * source on the main thread. A failed write, whether an error result or an exception, shows an
 * error snackbar and queues a fresh load, so the switches return to what the backend holds.
 */
package com.nordanex.thor.screens.settings.notifications

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.settings.NotificationSettingScheme
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.ui.ScreenNavigator
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

/**
 * The user's consents and notifications, each with a switch; a change is sent to the backend at
 * once and the list reloaded when it fails.
 */
class SettingsNotificationsController : BaseController() {

    companion object {
        fun newInstance() = SettingsNotificationsController()
    }

    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var privateRepository: DuskyPrivateRepository
    @Inject lateinit var activityViewModel: ActivityViewModel
    @Inject lateinit var dataSource: RecyclerDataSource

    @BindView(pl.greenway.evcharge.R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.loading_indicator) lateinit var progressView: View
    @BindView(R.id.list_settings) lateinit var list: RecyclerView

    override fun layoutRes(): Int = R.layout.screen_settings_notifications

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        bindTranslate(toolbar, R.string.settings_consents_and_notifications)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = RecyclerAdapter(dataSource)
    }

    /**
     * Only the first load is returned here; reloads after failed writes are added to disposables
     * instead.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(loadSettings())

    /**
     * The progress view is shown before subscribing, and doFinally hides it whether the load
     * succeeds, fails or is disposed.
     */
    private fun loadSettings(): Disposable {
        progressView.visibility = View.VISIBLE
        return privateRepository.getNotificationSettings()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { progressView.visibility = View.GONE }
            .subscribe({ settings ->
                dataSource.setData(settings.map { it.toItem() })
            }, {
                // On error the data source is not touched, so the list keeps what it held and only
                // the log and snackbar report the failure.
                Timber.e(it)
                activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes.createError(R.string.error_loading_settings))
            })
    }

    /**
     * Each item captures its setting's id, so a toggle sends that id with the new checked value;
     * the write is added to the controller's disposables rather than held by the item.
     */
    private fun NotificationSettingScheme.toItem() = NotificationSettingItem(id, title, description, enabled) { checked ->
        disposables.add(privateRepository.setNotificationSetting(id, checked)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.isError) {
                    // A failed write reuses the loading error message.
                    activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes.createError(R.string.error_loading_settings))
                    // Reloading replaces the item list, discarding the switch position the user
                    // just set.
                    disposables.add(loadSettings())
                }
            }, {
                Timber.e(it)
                activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes.createError(R.string.error_loading_settings))
                disposables.add(loadSettings())
            }))
    }
}
