/*
 * Fetches a culture's translations from the repository and stores them in the database under that
 * culture, emitting true once they are stored. A fetch or insert error fails the Single, which
 * LocalisationService.changeCulture turns into false.
 */
package com.nordanex.thor.localisation

import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.database.translations.TranslationEntity
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Copies the backend's translations of a culture into the database.
 */
@Singleton
class TranslationsSyncService @Inject constructor(
    private val publicRepository: DuskyPublicRepository,
    private val database: AppDatabase
) {

    fun sync(culture: String): Single<Boolean> =
        publicRepository.getTranslations(culture)
            .map { translations ->
                database.translationsDao().insertAll(translations.map { TranslationEntity(culture, it.key, it.value) })
                true
            }
}
