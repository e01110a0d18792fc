package com.nordanex.thor.screens.onboarding

import com.kokaba.poweradapter.item.RecyclerItem

/**
 * One page of the help: a picture and its translated text.
 */
data class OnboardingTip(private val id: Long, val imageRes: Int, val textRes: Int) : RecyclerItem {
    override fun getId(): Long = id

    override fun renderKey(): String = "OnboardingTip"
}
