/*
 * Shows the favourite locations screen. An injected data source feeds a RecyclerAdapter, and
 * pull-to-refresh is forwarded to the presenter. The view model's error and loading streams,
 * observed on the main thread, switch the list's visibility, a loading indicator and the refresh
 * spinner. The loading indicator is not part of this controller's own layout: it is looked up in
 * the container's parent before the layout is inflated.
 */
package com.nordanex.thor.screens.home.favourite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class FavouriteController() : BaseController() {
    @Inject
    lateinit var viewModel: FavouriteViewModel

    @Inject
    lateinit var presenter: FavouritePresenter

    @BindView(R.id.locations_list)
    lateinit var locationsList: RecyclerView

    @BindView(R.id.refresh_layout)
    lateinit var refreshLayout: SwipeRefreshLayout

    lateinit var progressView: View


    @Inject
    lateinit var dataSource: RecyclerDataSource


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // Requires the container's parent to be a View that holds R.id.loading_indicator; any
        // other parent makes the cast throw.
        progressView = (container.parent as View).findViewById<View>(R.id.loading_indicator)
        return super.onCreateView(inflater, container, savedViewState)
    }

    override fun onViewBound(view: View) {
        locationsList.adapter = RecyclerAdapter(dataSource)
        refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                presenter.onRefresh()
            }
        })
    }

    override fun subscriptions(view: View): Array<out Disposable> {
        return arrayOf(
                viewModel.error()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Null and every value other than NO_ERROR hide the list; only
                            // NO_ERROR shows it. For example, after an error emission the list
                            // stays hidden until NO_ERROR arrives again.
                            if (it == null || it != FavouritePresenter.NO_ERROR) {
                                locationsList.visibility = View.GONE
                            } else {
                                locationsList.visibility = View.VISIBLE
                            }
                        }),

                viewModel.loading()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            progressView.visibilityFromBoolean(it)
                            // The spinner is only switched off here, when loading ends. Starting a
                            // load never turns it on, because the swipe gesture shows it by
                            // itself.
                            if (!it) {
                                refreshLayout.isRefreshing = false
                            }
                        }
        )
    }

    override fun onDestroyView(view: View) {
        // Drops the refresh listener, which captures this controller, before the view is torn
        // down.
        refreshLayout.setOnRefreshListener(null)
        super.onDestroyView(view)
    }


    override fun layoutRes(): Int = R.layout.screen_location_list
}
