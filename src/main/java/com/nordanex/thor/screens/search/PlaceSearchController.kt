/*
 * Typed text is debounced and passed to the presenter, the presenter fills the injected data
 * source that backs the list, and the view model's loading flag drives the progress bar. Toolbar
 * setup lives in SearchUiManager, a lifecycle task bound in the module.
 */
package com.nordanex.thor.screens.search

import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Search for a place by name; the results list under the search field, a tap picks one.
 */
class PlaceSearchController : BaseController() {

    @BindView(R.id.search_root) lateinit var root: View
    @BindView(R.id.places_list) lateinit var placesList: RecyclerView
    @BindView(R.id.loading_indicator) lateinit var progressBar: ProgressBar
    @BindView(R.id.et_search) lateinit var searchText: EditText

    @Inject lateinit var presenter: PlaceSearchPresenter
    @Inject lateinit var viewModel: PlaceSearchViewModel
    @Inject lateinit var dataSource: RecyclerDataSource

    override fun layoutRes(): Int = R.layout.screen_place_search

    override fun onViewBound(view: View) {
        placesList.adapter = RecyclerAdapter(dataSource)
    }

    /**
     * skipInitialValue stops the empty field from starting a search when the view binds. Debounce
     * waits until typing pauses for 300 ms, so typing "Oslo" quickly sends one query, not four. It
     * emits on another thread, hence observeOn before the presenter call.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
            RxTextView.textChanges(searchText)
                    .skipInitialValue()
                    .debounce(SEARCH_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                    .map { it.toString() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ presenter.onQueryChanged(it) }, Timber::e),
            viewModel.loading()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { progressBar.visibilityFromBoolean(it) })

    /**
     * Empty text still emits a change, which after the debounce reaches the presenter as a blank
     * query and empties the list.
     */
    fun clearQuery() {
        searchText.setText("")
    }

    companion object {
        private const val SEARCH_DEBOUNCE_MS = 300L

        fun newInstance() = PlaceSearchController()
    }
}
