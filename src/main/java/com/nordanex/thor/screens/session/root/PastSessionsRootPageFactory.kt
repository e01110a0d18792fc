/*
 * Supplies the pages of the past-sessions root pager. Index 0 maps to the sessions list and any
 * other index maps to invoices, for both the controller and its tab title.
 */
package com.nordanex.thor.screens.session.root

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.screens.payment.invoices.InvoicesController
import com.nordanex.thor.screens.session.list.PastSessionsController

@ScreenScope
class PastSessionsRootPageFactory : PageFactory {

    companion object {
        const val INDEX_SESSIONS = 0
        const val INDES_INVOICES = 1
    }

    override val size: Int = 2

    /**
     * Each call builds a new controller, so repeated calls for the same index return different
     * instances.
     */
    override fun get(index: Int): Controller = when (index) {
        INDEX_SESSIONS -> PastSessionsController.newInstance()
        else -> InvoicesController.newInstance()
    }

    override fun getTitleResourceId(index: Int): Int = when (index) {
        INDEX_SESSIONS -> R.string.nav_sessions
        else -> R.string.invoices
    }
}
