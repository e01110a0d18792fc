/*
 * Reads each .json file under assets/translations, parses it as a flat string map, and inserts its
 * pairs into the database under the culture taken from the file name, all inside one Single when
 * subscribed.
 */
package com.nordanex.thor.localisation

import android.content.Context
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.database.translations.TranslationEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Single
import javax.inject.Inject

/**
 * Copies the translations shipped in assets/translations/<culture>.json (a flat JSON object of
 * key to text) into the database.
 */
class LocalisationFromAssetsLoader @Inject constructor(
    private val context: Context,
    private val database: AppDatabase,
    private val moshi: Moshi
) {

    fun loadLanguagesFromAssetFilesIntoDb(): Single<Boolean> = Single.fromCallable {
        val adapter = moshi.adapter<Map<String, String>>(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java))
        // A null listing becomes empty, so a missing folder inserts nothing and the Single still
        // emits true.
        for (file in context.assets.list(TRANSLATIONS_DIR).orEmpty().filter { it.endsWith(".json") }) {
            // For example, de.json gives culture de.
            val culture = file.removeSuffix(".json")
            val json = context.assets.open("$TRANSLATIONS_DIR/$file").bufferedReader().use { it.readText() }
            // A JSON literal null parses to null and inserts no rows for that file.
            val translations = adapter.fromJson(json).orEmpty()
            database.translationsDao().insertAll(translations.map { TranslationEntity(culture, it.key, it.value) })
        }
        // An I/O, parse or insert error fails the Single instead of emitting.
        true
    }

    companion object {
        private const val TRANSLATIONS_DIR = "translations"
    }
}
