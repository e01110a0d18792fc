/*
 * Inflates a one-line row and puts a SwitchUser's username into it. The click listener is fetched
 * from a Provider on every tap, so it is not resolved when the renderer is created.
 */
package com.nordanex.thor.screens.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R
import com.nordanex.thor.model.user.SwitchUser
import javax.inject.Inject
import javax.inject.Provider

/**
 * One stored user in the switch-user list; a tap hands the user to the listener.
 */
class SwitchUserRenderer @Inject constructor(
        private val listener: Provider<SwitchUserClickListener>
) : ItemRenderer<SwitchUser> {

    override fun layoutRes(): Int = R.layout.list_item_simple_string_one_line

    override fun createView(parent: ViewGroup): View =
            LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    /**
     * The layout's root must be a TextView, or the cast throws. The click listener is set on every
     * render, so a recycled row reports the user it currently shows.
     */
    override fun render(itemView: View, item: SwitchUser) {
        (itemView as TextView).text = item.username
        itemView.setOnClickListener { listener.get().onSwitchUserSelected(item) }
    }
}
