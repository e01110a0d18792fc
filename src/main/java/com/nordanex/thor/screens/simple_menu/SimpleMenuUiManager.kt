/*
 * Binds the drawer and toolbar from the screen's view when its scope is entered, and makes the
 * toolbar's menu icon open the drawer from the start edge. On exit it clears that listener and
 * unbinds. onEnterScope must run first, since only it sets the lateinit fields.
 */
package com.nordanex.thor.screens.simple_menu

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import javax.inject.Inject

@ScreenScope
class SimpleMenuUiManager @Inject constructor() : ScreenLifecycleTask() {
    @BindView(R.id.drawer_layout) lateinit var drawer: DrawerLayout
    @BindView(pl.greenway.evcharge.R.id.toolbar) lateinit var toolbar: Toolbar
    private lateinit var unbinder: Unbinder

    override fun onEnterScope(view: View) {
        unbinder = ButterKnife.bind(this, view)
        toolbar.setNavigationIcon(R.drawable.ic_menu)
        toolbar.setNavigationOnClickListener { drawer.openDrawer(Gravity.START) }
    }

    override fun onExitScope() {
        // Removes the listener before unbinding so the toolbar holds no lambda that still captures
        // the drawer.
        toolbar.setNavigationOnClickListener(null)
        unbinder.unbind()
    }
}
