/*
 * Screen lifecycle task for the filters toolbar. onEnterScope binds the toolbar, makes the back
 * arrow pop the screen and starts the title translation. onExitScope undoes these in reverse, so
 * it needs a prior onEnterScope because it touches the lateinit toolbar.
 */
package com.nordanex.thor.screens.filters

import android.view.View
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
 * Toolbar of the filters screen: translated title and a back arrow.
 */
@ScreenScope
class FiltersUiManager @Inject constructor(
        private val screenNavigator: ScreenNavigator,
        private val localisationService: LocalisationService
) : ScreenLifecycleTask() {

    @BindView(pl.greenway.evcharge.R.id.toolbar)
    lateinit var toolbar: Toolbar

    /**
     * Kept so onExitScope can release the binding; null before the first entry.
     */
    private var unbinder: Unbinder? = null
    /**
     * clear rather than dispose on exit leaves this reusable when the screen enters scope again.
     */
    private val disposables = CompositeDisposable()

    override fun onEnterScope(view: View) {
        // Must come first, because toolbar is lateinit and throws until it is bound.
        unbinder = ButterKnife.bind(this, view)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        // The translation subscription is kept until exit, when disposables.clear ends it.
        disposables.add(localisationService.translate(toolbar, R.string.filters_title))
    }

    override fun onExitScope() {
        disposables.clear()
        // Removes the listener, so the toolbar no longer holds the lambda that refers to the
        // navigator.
        toolbar.setNavigationOnClickListener(null)
        ButterKnifeUtils.unbind(unbinder)
        super.onExitScope()
    }
}
