/*
 * Room database holding the visited sessions and translations tables, each read and written
 * through its own DAO.
 */
package com.nordanex.thor.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.nordanex.thor.database.translations.TranslationEntity
import com.nordanex.thor.database.translations.TranslationsDao
import com.nordanex.thor.database.visited_sessions.VisitedSessionEntity
import com.nordanex.thor.database.visited_sessions.VisitedSessionsDao

/**
 * Version 1 with no exported schema file, so any change to either entity needs a higher version
 * and a migration.
 */
@Database(entities = [VisitedSessionEntity::class, TranslationEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun visitedSessionsDao(): VisitedSessionsDao

    abstract fun translationsDao(): TranslationsDao
}
