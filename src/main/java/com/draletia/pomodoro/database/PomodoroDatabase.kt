/*
 * Room database of Pomodoro rows. getInstance builds the "Pomodoro3" database on its first call
 * and returns the cached instance on later calls.
 */
package com.draletia.pomodoro.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.draletia.pomodoro.model.Pomodoro

@Database(entities = [Pomodoro::class], version = 1)
abstract class PomodoroDatabase: RoomDatabase(){
    abstract fun getDao(): PomodoroDao

    companion object {
        @Volatile
        private var INSTANCE: PomodoroDatabase? = null

        /**
         * The null check and the build both run inside the lock, so two threads calling at once
         * cannot build two databases.
         */
        fun getInstance(context: Context) = synchronized(this) {

            INSTANCE ?: Room.databaseBuilder(
                context.applicationContext,
                PomodoroDatabase::class.java,
                "Pomodoro3"
            ).build().also { INSTANCE = it }
        }
    }
}
