/*
 * Shows the support ticket list as a paged RecyclerView with pull-to-refresh. Loading is handed to
 * TicketsPresenter, and the screen reacts to TicketsViewModel's loading and empty streams. The
 * injected RecyclerPagedDataSource backs the adapter here and is filled by the presenter, so both
 * must get the same instance. Loading starts on attach, on pop-enter and on refresh, and each
 * adapter data change makes the list jump to its top after a short delay.
 */
package com.nordanex.thor.screens.support.tickets

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.databinding.ScreenSupportTicketsBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.PaddedItemDecoration
import com.kokaba.poweradapter.adapter.PagedRecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class TicketsController : BaseController() {

    companion object {
        fun newInstance(): TicketsController =
            TicketsController()
    }

    /**
     * Nullable because it only exists between onViewBound and onDestroyView.
     */
    private var binding: ScreenSupportTicketsBinding? = null

    @BindView(R.id.ticketsList)
    lateinit var ticketsList: RecyclerView

    @Inject
    lateinit var presenter: TicketsPresenter

    @Inject
    lateinit var dataSource: RecyclerPagedDataSource

    @Inject
    lateinit var viewModel: TicketsViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override fun onViewBound(view: View) {
        ticketsList.adapter = PagedRecyclerAdapter(dataSource)
        ticketsList.addItemDecoration(PaddedItemDecoration(ticketsList.context, 1, 1, true))

        // Setting controller lets the layout call this controller's public methods, such as
        // onRefreshTickets.
        binding = DataBindingUtil.bind(view)
        binding?.controller = this
    }

    override fun onAttach(view: View) {
        presenter.load()

        // Scroll back to the top shortly after the adapter data changes
        ticketsList.adapter?.registerAdapterDataObserver(scrollToTopObserver)
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Pairs with the registration in onAttach, so repeated attach and detach cycles don't
        // stack observers.
        ticketsList.adapter?.unregisterAdapterDataObserver(scrollToTopObserver)
    }

    private val scrollToTopObserver = object
        : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            // Each change schedules its own delayed scroll. The emitted value is ignored, since
            // only the 200 ms delay matters. The result is moved back to the main thread because
            // delay emits on RxJava's computation scheduler.
            disposables.add(
                Single.just("thisisugly")
                    .delay(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ ticketsList.scrollToPosition(0) }, { Timber.e(it) })
            )
        }
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // POP_ENTER means a screen pushed on top of this one, such as ticket details, was popped,
        // so the list reloads to show changes made there.
        if (changeType == ControllerChangeType.POP_ENTER) {
            presenter.load()
        }
    }

    override fun subscriptions(view: View) = arrayOf(
        viewModel.loading().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // This only stops the spinner; SwipeRefreshLayout starts it by itself when the
                // user pulls.
                if (!it)
                    view.findViewById<SwipeRefreshLayout>(R.id.svr_tickets).isRefreshing = false
            },

        viewModel.empty().observeOn(AndroidSchedulers.mainThread()).subscribe {
            // The list is visible only while empty() reports false.
            ticketsList.visibilityFromBoolean(!it)
        }
    )

    fun onRefreshTickets() {
        presenter.load()
    }

    override fun layoutRes() = R.layout.screen_support_tickets

    override fun onDestroyView(view: View) {
        // Cleared before super so the binding doesn't keep the destroyed view reachable.
        binding = null
        super.onDestroyView(view)
    }
}
