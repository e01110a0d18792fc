/*
 * Wires the ticket screen's views to TicketDetailsPresenter and TicketDetailsViewModel:
 * pull-to-refresh and the send box call the presenter, and four view model streams drive the
 * loading indicator, the error text, scrolling and clearing the box. The ticket id travels in the
 * Bundle under TICKET_ID_KEY, read here for the header and by the component for the presenter.
 */
package com.nordanex.thor.screens.support.ticket

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.EditMessageView
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The conversation of one support ticket, newest message last, with a box to reply.
 */
class TicketDetailsController(bundle: Bundle) : BaseController(bundle) {

    companion object {
        const val TICKET_ID_KEY = "ticket_id_key"

        /**
         * The id is stored as a long in the args, where the component's seedInstance reads it back
         * with getLong.
         */
        fun newInstance(ticketId: Long) = TicketDetailsController(Bundle().apply { putLong(TICKET_ID_KEY, ticketId) })
    }

    @Inject lateinit var presenter: TicketDetailsPresenter
    @Inject lateinit var viewModel: TicketDetailsViewModel
    @Inject lateinit var dataSource: RecyclerDataSource
    @Inject lateinit var screenNavigator: ScreenNavigator

    @BindView(pl.greenway.evcharge.R.id.root) lateinit var root: ViewGroup
    @BindView(pl.greenway.evcharge.R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.tv_error) lateinit var errorText: TextView
    @BindView(R.id.loading_indicator) lateinit var loadingView: View
    @BindView(R.id.messages_list) lateinit var messagesList: RecyclerView
    @BindView(R.id.refresh_layout) lateinit var refreshLayout: SwipeRefreshLayout
    @BindView(R.id.edit_message_view) lateinit var editMessageView: EditMessageView
    @BindView(R.id.tv_additional_data) lateinit var additionalDataText: TextView

    override fun layoutRes(): Int = R.layout.screen_support_ticket_details

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        bindTranslate(toolbar, R.string.nav_support)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        messagesList.layoutManager = LinearLayoutManager(view.context)
        messagesList.adapter = RecyclerAdapter(dataSource)
        refreshLayout.setOnRefreshListener { presenter.load() }
        editMessageView.setOnSendListener { presenter.onSendMessage(it) }
        // Shows the id with a hash prefix, so 42 becomes #42.
        additionalDataText.text = "#${args.getLong(TICKET_ID_KEY)}"
    }

    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe {
            // During a pull-to-refresh the swipe spinner already shows progress, so the central
            // indicator stays hidden; when loading ends the spinner is stopped too.
            loadingView.visibilityFromBoolean(it && !refreshLayout.isRefreshing)
            if (!it) refreshLayout.isRefreshing = false
        },
        viewModel.error().observeOn(AndroidSchedulers.mainThread()).subscribe {
            // -1 marks no error and hides the text; any other value is taken as a string resource
            // and translated into it.
            errorText.visibilityFromBoolean(it != -1)
            if (it != -1) bindTranslate(errorText, it)
        },
        viewModel.messagesCount().observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Scrolls to the last row, index count minus one: with 5 messages that is position 4,
            // and an empty list does not scroll.
            if (it > 0) messagesList.scrollToPosition(it - 1)
        },
        viewModel.messageSent().observeOn(AndroidSchedulers.mainThread()).subscribe {
            // The box is cleared only after the presenter reports a successful send, so a failed
            // reply stays editable.
            editMessageView.clear()
        }
    )
}
