/*
 * Hosts the card list that RFIDPresenter fills. The adapter is built on the screen-scoped
 * RecyclerDataSource the presenter writes to, so both use one instance within the screen
 * component. Each attach calls load, and the subscriptions mirror the presenter's view model onto
 * the loading indicator and the error text. The views are ButterKnife-bound fields.
 */
package com.nordanex.thor.screens.rfid

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The user's RFID cards; a card opens its details, the button activates a new one.
 */
class RFIDController : BaseController() {

    companion object {
        fun newInstance() = RFIDController()
    }

    @Inject lateinit var presenter: RFIDPresenter
    @Inject lateinit var dataSource: RecyclerDataSource
    @Inject lateinit var screenNavigator: ScreenNavigator

    @BindView(pl.greenway.evcharge.R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(pl.greenway.evcharge.R.id.recycler_view) lateinit var list: RecyclerView
    @BindView(R.id.loading_indicator) lateinit var loadingView: View
    @BindView(R.id.tv_error) lateinit var errorText: TextView
    @BindView(R.id.fab_add_rfid) lateinit var addFab: FloatingActionButton

    override fun layoutRes(): Int = R.layout.screen_rfid_list

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        bindTranslate(toolbar, R.string.nav_rfid)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = RecyclerAdapter(dataSource)
        addFab.setOnClickListener { screenNavigator.goToRfidActivate() }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Runs on every attach, not only the first, so each attach starts a fresh request and adds
        // another subscription to the disposable manager.
        presenter.load()
    }

    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        presenter.viewModel.loading().observeOn(AndroidSchedulers.mainThread())
            .subscribe { loadingView.visibilityFromBoolean(it) },
        presenter.viewModel.error().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // -1 stands for no error and hides the text. Any other value is treated as a
                // string resource and translated into the text.
                errorText.visibilityFromBoolean(it != -1)
                if (it != -1) bindTranslate(errorText, it)
            }
    )
}
