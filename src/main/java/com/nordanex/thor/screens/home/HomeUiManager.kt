/*
 * Wires up the home screen's toolbar and tab bar while the screen is in scope. On entering, it
 * binds the views from the given root, re-expands the app bar whenever the first tab is selected,
 * and makes the toolbar's navigation icon pop the current screen. On exit, it clears the
 * navigation listener and unbinds the views before running the base class's exit handling, so the
 * bound views must not be used after that.
 */
package com.nordanex.thor.screens.home

import android.view.View
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.ButterKnifeUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@ScreenScope
class HomeUiManager
@Inject constructor(private val screenNavigator: ScreenNavigator) : ScreenLifecycleTask() {

    @BindView(pl.greenway.evcharge.R.id.toolbar)
    lateinit internal var toolbar: Toolbar

    @BindView(pl.greenway.evcharge.R.id.tab_layout)
    lateinit internal var tabLayout: TabLayout

    @BindView(R.id.app_bar_layout)
    lateinit internal var appBarLayout: AppBarLayout


    private var unbinder: Unbinder? = null
    private val disposables = CompositeDisposable()

    override fun onEnterScope(view: View) {
        unbinder = ButterKnife.bind(this, view)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only the tab at position 0 re-expands the app bar. Selecting any other tab
                // leaves the app bar collapsed or expanded as it was.
                if (tab.position == 0) {
                    appBarLayout.setExpanded(true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        toolbar.setNavigationIcon(R.drawable.ic_home)
        toolbar.setNavigationOnClickListener({screenNavigator.pop()})

    }

    override fun onExitScope() {
        // The click listener is cleared before unbinding, so the toolbar no longer holds the
        // lambda that captures this task and its navigator.
        toolbar.setNavigationOnClickListener(null)
        ButterKnifeUtils.unbind(unbinder)
        super.onExitScope()
    }

}
