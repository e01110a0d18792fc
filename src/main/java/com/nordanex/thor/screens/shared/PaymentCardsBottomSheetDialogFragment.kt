/*
 * Binds a card list and a loading indicator to dependencies handed in through init, which may run
 * before or after the view exists; bind runs from whichever of init and onViewCreated finds both
 * the data source and the view present. Each bind replaces the previous loading subscription, and
 * onDestroyView disposes it and removes it from the caller's CompositeDisposable.
 */
package com.nordanex.thor.screens.shared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordanex.thor.R
import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A bottom sheet listing the user's payment cards from the screen's data source; the screen's
 * card renderers report the card picked. init may come before the sheet has a view: it is then
 * bound once the view exists.
 */
class PaymentCardsBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var dataSource: RecyclerDataSource? = null
    private var disposables: CompositeDisposable? = null
    private var viewModel: LoadingViewModel? = null
    private var loadingDisposable: Disposable? = null

    /**
     * With no view yet, binding waits for onViewCreated, which calls bind once the layout is
     * inflated.
     */
    fun init(dataSource: RecyclerDataSource, disposables: CompositeDisposable, viewModel: LoadingViewModel) {
        this.dataSource = dataSource
        this.disposables = disposables
        this.viewModel = viewModel
        view?.let { bind(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_payment_cards, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_title).setText(R.string.title_payment_cards)
        view.findViewById<RecyclerView>(R.id.cards_list).layoutManager = LinearLayoutManager(view.context)
        bind(view)
    }

    private fun bind(view: View) {
        // Without a data source nothing is bound; past this point viewModel is forced with !!, so
        // init must supply it together with the data source.
        val dataSource = dataSource ?: return
        view.findViewById<RecyclerView>(R.id.cards_list).adapter = RecyclerAdapter(dataSource)
        // Disposing the old loading subscription first stops a second bind, as when init runs
        // after onViewCreated, from leaving two subscribers updating the indicator.
        releaseLoading()
        val loading = viewModel!!.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { view.findViewById<View>(R.id.loading_indicator).visibilityFromBoolean(it) }
        loadingDisposable = loading
        // Added to the caller's disposables so it also ends when the caller clears them.
        disposables?.add(loading)
    }

    override fun onDestroyView() {
        releaseLoading()
        super.onDestroyView()
    }

    private fun releaseLoading() {
        loadingDisposable?.let { it.dispose(); disposables?.delete(it) }
        loadingDisposable = null
    }
}
