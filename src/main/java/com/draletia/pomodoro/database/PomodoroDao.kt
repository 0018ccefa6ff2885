/*
 * Room access to pomodoroTable: an insert that returns the new row id, a date-filtered list
 * observed as LiveData, and one-shot suspend counts and a minute total.
 */
package com.draletia.pomodoro.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.draletia.pomodoro.model.Pomodoro

@Dao
interface PomodoroDao {
    @Insert
    suspend fun insertTask(pomodoro: Pomodoro): Long

    @Query("select * from pomodoroTable where date like :date")
    fun getTasks(date:String): LiveData<List<Pomodoro>>

    /**
     * Counts only the rows whose date column is the literal text Today.
     */
    @Query("select count(*) from pomodoroTable where date like 'Today'")
    suspend fun getNoOfCompletedTasks():Int

    @Query("select count(*) from pomodoroTable")
    suspend fun getTotalTasks():Int

    /**
     * SQL SUM gives NULL on an empty table, so the result is nullable.
     */
    @Query("SELECT SUM(numberOfMinutes) FROM pomodoroTable")
    suspend fun getTimeCompleted():Long?

}
