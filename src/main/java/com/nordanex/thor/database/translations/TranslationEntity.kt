package com.nordanex.thor.database.translations

import androidx.room.Entity

/** One translated text of one culture, e.g. ("en-GB", "login_btn", "Log in"). */
@Entity(tableName = "translations", primaryKeys = ["culture", "key"])
data class TranslationEntity(val culture: String, val key: String, val value: String)
