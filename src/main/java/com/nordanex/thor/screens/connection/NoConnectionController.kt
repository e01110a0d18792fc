/*
 * Shows a translated no-connection message with a back arrow that pops the screen. The navigator
 * is injected, and all view setup happens in onViewBound with no subscriptions.
 */
package com.nordanex.thor.screens.connection

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import javax.inject.Inject

/**
 * Tells the user that the backend cannot be reached; back closes it.
 */
class NoConnectionController : BaseController() {

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override fun layoutRes() = R.layout.screen_no_connection

    override fun onViewBound(view: View) {
        // The toolbar is looked up by id here because this controller binds no views through
        // annotations.
        val toolbar = view.findViewById<Toolbar>(pl.greenway.evcharge.R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        bindTranslate(view.findViewById<TextView>(R.id.tv_no_connection), R.string.no_connection)
    }

    companion object {
        fun newInstance() = NoConnectionController()
    }
}
