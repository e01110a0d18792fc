package com.nordanex.thor.model.dialog

import com.nordanex.thor.localisation.LocalisationService
import io.reactivex.Single
import io.reactivex.functions.BiFunction

/** A dialog to show: its text and title as given, its buttons as string resources to translate. */
data class AlertDialogData(
    val text: String,
    val title: String?,
    val positiveBtnText: Int?,
    val negativeBtnText: Int?
) {
    /** The dialog with its button texts translated; a missing button gets an empty text. */
    fun getLocalised(localisationService: LocalisationService): Single<AlertDialogDataLocalised> =
        Single.zip(
            positiveBtnText?.let { localisationService.getTranslation(it) } ?: Single.just(""),
            negativeBtnText?.let { localisationService.getTranslation(it) } ?: Single.just(""),
            BiFunction { ok: String, cancel: String -> AlertDialogDataLocalised(text, title, ok, cancel) }
        )

    data class AlertDialogDataLocalised(val message: String, val title: String?, val ok: String, val cancel: String)
}
