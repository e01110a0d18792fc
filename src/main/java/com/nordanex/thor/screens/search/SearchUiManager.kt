/*
 * Lifecycle task of the place search screen. On entering it binds the toolbar and search field
 * from the screen's view and wires back navigation and the translated hint; on exit it undoes each
 * of these.
 */
package com.nordanex.thor.screens.search

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.ButterKnifeUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Toolbar of the place search: a back arrow and the search field's translated hint, focused.
 */
@ScreenScope
class SearchUiManager @Inject constructor(
        private val screenNavigator: ScreenNavigator,
        private val localisationService: LocalisationService
) : ScreenLifecycleTask() {

    @BindView(pl.greenway.evcharge.R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.et_search) lateinit var searchText: EditText

    private var unbinder: Unbinder? = null
    private val disposables = CompositeDisposable()

    override fun onEnterScope(view: View) {
        unbinder = ButterKnife.bind(this, view)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        // The translation subscription is kept so onExitScope can dispose it along with the view.
        disposables.add(localisationService.bindTranslation(R.string.search_place_hint) { searchText.hint = it })
        searchText.requestFocus()
    }

    override fun onExitScope() {
        // Clearing, not disposing, keeps the composite usable when the scope is entered again.
        disposables.clear()
        toolbar.setNavigationOnClickListener(null)
        // Unbinding comes after the listener is removed, since that step still uses the bound
        // toolbar.
        ButterKnifeUtils.unbind(unbinder)
        super.onExitScope()
    }
}
