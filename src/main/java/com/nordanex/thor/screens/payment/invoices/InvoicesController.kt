/*
 * Shows a paged list of invoices. onViewBound attaches a PagedRecyclerAdapter over the injected
 * data source to the bound RecyclerView, so the view binding must already have filled
 * invoicesList. subscriptions observes the view model's error stream on the main thread and shows
 * or hides the list from each emitted code.
 */
package com.nordanex.thor.screens.payment.invoices

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.kokaba.poweradapter.adapter.PagedRecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import pl.greenway.evcharge.R

class InvoicesController : BaseController() {

    @BindView(R.id.recycler_view)
    lateinit var invoicesList: RecyclerView

    @Inject
    lateinit var viewModel: InvoicesViewModel
    @Inject
    lateinit var screenNavigator: ScreenNavigator
    @Inject
    lateinit var presenter: InvoicesPresenter
    @Inject
    lateinit var dataSource: RecyclerPagedDataSource

    /**
     * This layout comes from the `com.nordanex.thor` R, while the list id comes from the imported R.
     */
    override fun layoutRes() = com.nordanex.thor.R.layout.screen_recycler_view_no_appbar

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        // The adapter is attached again on each view bind, because a fresh RecyclerView is bound
        // each time.
        invoicesList.adapter = PagedRecyclerAdapter(dataSource)
        val currentScale = resources!!.displayMetrics.density
    }

    override fun subscriptions(view: View): Array<Disposable> {
        // Errors are switched to the main thread before they change view visibility, since views
        // must be touched on that thread.
        return arrayOf(
                viewModel.error()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer {
                            // A value of -1 shows the list; any other value hides it.
                            when (it) {
                                -1 -> invoicesList.visibility = View.VISIBLE
                                else -> invoicesList.visibility = View.GONE
                            }
                        })

        )
    }

    companion object {

        fun newInstance(): InvoicesController {
            return InvoicesController()
        }
    }
}
