package com.nordanex.thor.screens.support.root

import androidx.core.net.toUri
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.screens.support.tickets.TicketsController
import com.nordanex.thor.screens.support.welcome.SupportWelcomeController
import com.nordanex.thor.screens.web.WebViewController
import com.nordanex.thor.screens.web.WebViewInitObject

/**
 * Page 0 is the support page (the external help desk in a web view when the instance has one),
 * page 1 the user's tickets.
 */
class SupportRootPageFactory(private val initObj: SupportRootInitObj) : PageFactory {

    override val size: Int = 2

    override fun get(index: Int): Controller = when (index) {
        0 -> if (initObj.hasExternalSupport)
            WebViewController.newInstance(WebViewInitObject(null, initObj.externalSupportLink.toUri(), R.string.nav_support, false))
        else SupportWelcomeController.newInstance()
        else -> TicketsController.newInstance()
    }

    override fun getTitleResourceId(index: Int): Int =
        if (index == 0) R.string.nav_support else R.string.nav_tickets
}
