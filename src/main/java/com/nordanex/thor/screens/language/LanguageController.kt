/*
 * The cultures request runs as a view subscription: its result replaces the rows of ll_languages
 * and hides the loading indicator, and each row's click passes its raw tag to changeCulture, whose
 * completion pops the screen.
 */
package com.nordanex.thor.screens.language

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * The languages the backend has translations for, each named in its own language. Picking one
 * switches the app's translations and closes the screen.
 */
class LanguageController : BaseController() {

    companion object {
        fun newInstance() = LanguageController()
    }

    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var publicRepository: DuskyPublicRepository

    private lateinit var toolbar: Toolbar
    private lateinit var loadingView: View
    private lateinit var languagesLayout: LinearLayout

    override fun layoutRes(): Int = R.layout.screen_language

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        toolbar = view.findViewById(pl.greenway.evcharge.R.id.toolbar)
        loadingView = view.findViewById(R.id.loading_indicator)
        languagesLayout = view.findViewById(R.id.ll_languages)
        bindTranslate(toolbar, R.string.nav_language)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
    }

    /**
     * doOnEvent fires on success and on error alike, so the spinner goes away even when the
     * request fails and no rows are shown.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        publicRepository.getCultures()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent { _, _ -> loadingView.visibilityFromBoolean(false) }
            .subscribe({ cultures ->
                languagesLayout.removeAllViews()
                // Rows were cleared just before, so a repeated emission rebuilds the list instead
                // of doubling it.
                cultures.forEach { culture ->
                    val row = LayoutInflater.from(view.context)
                        .inflate(R.layout.list_item_language, languagesLayout, false) as TextView
                    // The backend string is read as a BCP 47 language tag, for example "fr" or
                    // "pl-PL".
                    val locale = Locale.forLanguageTag(culture)
                    // Each name is shown in its own locale, and its first letter is upper-cased
                    // with that locale's rules, so "fr" gives "français" and then "Français".
                    row.text = locale.getDisplayName(locale).replaceFirstChar { it.titlecase(locale) }
                    row.setOnClickListener { onLanguageClicked(culture) }
                    languagesLayout.addView(row)
                }
            }, { Timber.e(it) })
    )

    /**
     * Errors are only logged and the screen stays open; the call is added to disposables, so
     * clearing them drops a pending change.
     */
    private fun onLanguageClicked(culture: String) {
        disposables.add(localisationService.changeCulture(culture)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ screenNavigator.pop() }, { Timber.e(it) }))
    }
}
