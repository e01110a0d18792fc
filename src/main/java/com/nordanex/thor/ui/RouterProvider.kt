package com.nordanex.thor.ui

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router

/**
 * An activity that hosts the Conductor router and names the first screen.
 */
interface RouterProvider {

    val router: Router

    fun initialScreen(): Controller
}
