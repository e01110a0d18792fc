package com.nordanex.thor.base.pager

import com.bluelinelabs.conductor.Controller

/**
 * The pages of a pager screen: their count, the controller at each index and its title.
 */
interface PageFactory {

    val size: Int

    operator fun get(index: Int): Controller

    fun getTitleResourceId(index: Int): Int
}
