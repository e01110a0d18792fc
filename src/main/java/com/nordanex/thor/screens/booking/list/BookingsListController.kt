/*
 * Shows the bookings list. The injected data source already holds its renderers and is wrapped in
 * an adapter when the view binds. Each time subscriptions run for a view, bookings are fetched
 * from the repository on the main thread and handed to the data source.
 */
package com.nordanex.thor.screens.booking.list

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

/**
 * The user's current bookings, loaded each time the list is shown; an empty list shows a message.
 */
class BookingsListController : BaseController() {

    @BindView(pl.greenway.evcharge.R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.tv_error) lateinit var errorText: TextView
    @BindView(pl.greenway.evcharge.R.id.recycler_view) lateinit var bookingsList: RecyclerView

    @Inject lateinit var dataSource: RecyclerDataSource
    @Inject lateinit var privateRepository: DuskyPrivateRepository
    @Inject lateinit var screenNavigator: ScreenNavigator

    override fun layoutRes(): Int = R.layout.screen_recycler_view

    override fun onViewBound(view: View) {
        bindTranslate(toolbar, R.string.reservation)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        bookingsList.adapter = RecyclerAdapter(dataSource)
        errorText.bindTranslate(R.string.no_data)
    }

    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
            privateRepository.getBookings(false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEvent { _, _ -> view.findViewById<View>(R.id.loading_indicator).visibilityFromBoolean(false) }
                    .subscribe({
                        dataSource.setData(it)
                        // The "no data" text shows only when the fetched list is empty.
                        errorText.visibilityFromBoolean(it.isEmpty())
                    }, Timber::e))

    companion object {
        fun newInstance() = BookingsListController()
    }
}
