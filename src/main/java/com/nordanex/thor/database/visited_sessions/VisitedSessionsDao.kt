/*
 * Records the ids of sessions the user opened and reads all of them back.
 */
package com.nordanex.thor.database.visited_sessions

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface VisitedSessionsDao {

    /**
     * id is the primary key, so opening a session again still leaves one row for it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addVisitedSession(session: VisitedSessionEntity)

    @Query("SELECT id FROM visited_sessions")
    fun getVisitedSessionIds(): List<Long>
}
