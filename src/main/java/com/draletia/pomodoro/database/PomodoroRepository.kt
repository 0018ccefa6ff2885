/*
 * Pass-through over PomodoroDao: each method forwards to the DAO call of the same name and returns
 * its result, keeping the suspend or LiveData shape.
 */
package com.draletia.pomodoro.database

import com.draletia.pomodoro.model.Pomodoro

class PomodoroRepository(private val dao: PomodoroDao) {

    suspend fun insertTask(pomodoro: Pomodoro)=dao.insertTask(pomodoro)

    fun getTasks(date: String)=dao.getTasks(date)

    suspend fun getNoOfCompletedTasks()=dao.getNoOfCompletedTasks()

    suspend fun getTotalTasks()=dao.getTotalTasks()

    suspend fun getTimeCompleted()=dao.getTimeCompleted()
}
