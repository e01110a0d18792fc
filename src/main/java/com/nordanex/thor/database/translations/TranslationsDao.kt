/*
 * Stores and looks up translated texts by culture and key, and reports which cultures are stored
 * and how many rows exist.
 */
package com.nordanex.thor.database.translations

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TranslationsDao {

    /**
     * The primary key is culture plus key, so inserting a text again overwrites its value rather
     * than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(translations: List<TranslationEntity>)

    @Query("SELECT * FROM translations WHERE culture = :culture")
    fun getTranslations(culture: String): List<TranslationEntity>

    /**
     * key is back-quoted because it is an SQL keyword; null when that culture has no such key.
     */
    @Query("SELECT * FROM translations WHERE culture = :culture AND `key` = :key")
    fun getTranslation(culture: String, key: String): TranslationEntity?

    @Query("SELECT DISTINCT culture FROM translations")
    fun getCultures(): List<String>

    /**
     * Counts rows over all cultures, so it is zero only when the table is empty.
     */
    @Query("SELECT COUNT(*) FROM translations")
    fun count(): Int
}
