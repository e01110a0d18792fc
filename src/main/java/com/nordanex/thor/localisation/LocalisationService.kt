package com.nordanex.thor.localisation

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Looper
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.database.AppDatabase
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Translations of the current culture: the ones stored in the database (keyed by the string
 * resource name) win over the app's string resources of that culture.
 */
@Singleton
class LocalisationService @Inject constructor(
    private val context: Context,
    private val database: AppDatabase,
    private val translationsSyncService: TranslationsSyncService
) {

    private val preferences = context.getSharedPreferences("localisation", Context.MODE_PRIVATE)

    private val cultureRelay = BehaviorRelay.createDefault(
        preferences.getString(CULTURE_KEY, null) ?: Locale.getDefault().language)

    /**
     * The stored translations of the current culture; empty until initTranslations() has run.
     */
    private val translationsRelay = BehaviorRelay.createDefault<Map<String, String>>(emptyMap())

    fun culture(): Observable<String> = cultureRelay

    fun language(): Observable<String> = cultureRelay.map { Locale.forLanguageTag(it).language }

    /**
     * Loads the stored translations of the current culture.
     */
    fun initTranslations(): Single<Boolean> =
        cultureRelay.firstOrError()
            .map { culture -> database.translationsDao().getTranslations(culture).associate { it.key to it.value } }
            .doOnSuccess { translationsRelay.accept(it) }
            .map { true }

    /**
     * Switches to the culture, with its translations fetched from the backend (the stored or
     * resource ones are used if that fails), and remembers it.
     */
    fun changeCulture(culture: String): Single<Boolean> =
        translationsSyncService.sync(culture)
            .onErrorReturn { Timber.e(it); false }
            .map { database.translationsDao().getTranslations(culture).associate { it.key to it.value } }
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                preferences.edit().putString(CULTURE_KEY, culture).apply()
                translationsRelay.accept(it)
                cultureRelay.accept(culture)
            }
            .map { true }

    fun getTranslation(@StringRes res: Int): Single<String> = translation(res).firstOrError()

    /**
     * Calls the callback on the main thread with the translation, again whenever it changes; a
     * translation at hand on the main thread comes at once, before the caller's next line.
     */
    fun bindTranslation(@StringRes res: Int, callback: (String) -> Unit): Disposable =
        translation(res)
            .distinctUntilChanged()
            .concatMap { if (Looper.myLooper() == Looper.getMainLooper()) Observable.just(it)
                else Observable.just(it).observeOn(AndroidSchedulers.mainThread()) }
            .subscribe({ callback(it) }, { Timber.e(it) })

    /**
     * Like bindTranslation, for a key given as text (as layouts give it); without a stored
     * translation the key itself is shown.
     */
    fun bindTranslationByKey(key: String, callback: (String) -> Unit): Disposable =
        translationsRelay.map { it[key] ?: key }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback(it) }, { Timber.e(it) })

    fun translate(textView: TextView, @StringRes res: Int): Disposable =
        bindTranslation(res) { textView.text = it }

    fun translate(toolbar: Toolbar, @StringRes res: Int): Disposable =
        bindTranslation(res) { toolbar.title = it }

    private fun translation(@StringRes res: Int): Observable<String> =
        Observable.combineLatest(cultureRelay, translationsRelay,
            BiFunction<String, Map<String, String>, String> { culture, translations ->
                translations[context.resources.getResourceEntryName(res)] ?: resources(culture).getString(res)
            })

    companion object {
        private const val CULTURE_KEY = "culture"
    }

    private fun resources(culture: String): Resources {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale.forLanguageTag(culture))
        return context.createConfigurationContext(configuration).resources
    }
}
