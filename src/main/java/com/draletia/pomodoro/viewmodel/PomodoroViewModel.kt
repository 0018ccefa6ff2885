/*
 * Gives the UI task data through a repository built on the shared database DAO. One day's tasks
 * come back as LiveData. Inserts, counts and completed time are fetched by blocking in runBlocking
 * and cached in fields, so a null result returns the last cached value, which is zero at first.
 */
package com.draletia.pomodoro.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.draletia.pomodoro.database.PomodoroDatabase
import com.draletia.pomodoro.database.PomodoroRepository
import com.draletia.pomodoro.model.Pomodoro
import kotlinx.coroutines.runBlocking

class PomodoroViewModel(application: Application) : AndroidViewModel(application) {
    internal val repository: PomodoroRepository

    init {
        val dao = PomodoroDatabase.getInstance(application).getDao()
        repository = PomodoroRepository(dao)
    }

    private var rowId = 0L

    fun insertTask(pomodoro: Pomodoro):Long{
        // Wait for the insert to finish so the new row id is returned
        runBlocking {
            rowId = repository.insertTask(pomodoro)
        }
        return rowId
    }

    /**
     * Observers get updates for that date without this call blocking.
     */
    fun getTasks(date: String): LiveData<List<Pomodoro>>{
        return repository.getTasks(date)
    }

    private var tasksCompleted = 0
    /**
     * Blocks the calling thread until the query returns; if the repository gives null, the
     * previous count is returned.
     */
    fun getNoOfCompletedTasks(): Int{
        runBlocking {
            if(repository.getNoOfCompletedTasks() != null){
                tasksCompleted = repository.getNoOfCompletedTasks()
            }
        }
        return tasksCompleted
    }
    private var totalTasks = 0
    fun getTotalTasks(): Int{
        runBlocking {
            if(repository.getTotalTasks() != null){
                totalTasks = repository.getTotalTasks()
            }
        }
        return totalTasks
    }
    private var timeCompleted = 0L
    fun getTimeCompleted(): Long{
        runBlocking {
            if(repository.getTimeCompleted() != null){
                timeCompleted = repository.getTimeCompleted()!!
            }
        }
        return timeCompleted
    }

}
