package com.nordanex.thor.database.visited_sessions

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A past charging session that the user has opened. */
@Entity(tableName = "visited_sessions")
data class VisitedSessionEntity(@PrimaryKey val id: Long)
