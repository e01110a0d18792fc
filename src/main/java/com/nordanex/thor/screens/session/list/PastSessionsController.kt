/*
 * Hosts the past sessions list screen. Once the view is bound, it attaches a paged adapter fed by
 * the injected data source. While subscribed, it switches between the list and an error message
 * based on the view model's error stream.
 */
package com.nordanex.thor.screens.session.list

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.kokaba.poweradapter.adapter.PagedRecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class PastSessionsController : BaseController() {

    @BindView(pl.greenway.evcharge.R.id.recycler_view)
    lateinit var pastSessionsList: RecyclerView

    @BindView(R.id.tv_error)
    lateinit var errorText: TextView

    @Inject
    lateinit var presenter: PastSessionsPresenter

    @Inject
    lateinit var viewModel: PastSessionsViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var dataSource: RecyclerPagedDataSource

    override fun onViewBound(view: View) {
        // pastSessionsList must already be bound here, because reading an unset lateinit throws.
        pastSessionsList.setAdapter(PagedRecyclerAdapter(dataSource))
    }

    override fun subscriptions(view: View): Array<Disposable> {
        return arrayOf(
                viewModel.error().observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // -1 is the only value that shows the list; null or any other value,
                            // for example 0, hides it and shows the translated loading error.
                            if (it != null && it == -1) {
                                pastSessionsList.visibility = View.VISIBLE
                                errorText.visibility = View.GONE
                            } else {
                                pastSessionsList.visibility = View.GONE
                                errorText.visibility = View.VISIBLE
                                errorText.bindTranslate(R.string.error_loading_past_sessions)
                            }
                        }
        )
    }

    override fun layoutRes(): Int = R.layout.screen_recycler_view_no_appbar

    companion object {
        fun newInstance(): PastSessionsController {
            return PastSessionsController()
        }
    }
}
