package com.draletia.pomodoro.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One saved task. Both times are in seconds; timeCompleted is stored in the column
 * numberOfMinutes, which Stats sums for the total duration. date is yyyy-MM-dd.
 */
@Entity(tableName = "pomodoroTable")
data class Pomodoro(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val taskName: String,
    val totalTime: Long,
    @ColumnInfo(name = "numberOfMinutes")
    val timeCompleted: Long,
    val date: String,
    val completed: Boolean
)
