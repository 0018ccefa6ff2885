/*
 * Runs a countdown in milliseconds as a started and bound service, with its own notification
 * channel and a foreground notification. Each start command reads its extras to begin a new task,
 * pause, or resume, then reschedules the tick. While running, the tick takes one second off
 * timeLeft each second on the main looper, broadcasts the tick and updates the notification. At
 * zero it broadcasts the finish and stops itself. Binders give clients the instance itself, so
 * they read timeLeft, totalDuration and isTimerPaused directly.
 */
package com.draletia.pomodoro.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.draletia.pomodoro.R

/**
 * The foreground countdown that HomeFragment starts, pauses, resumes and stops. While counting it
 * broadcasts the time left once a second, and the finish at zero.
 */
class PomodoroService : Service() {

    inner class TimerBinder : Binder() {
        val service: PomodoroService
            get() = this@PomodoroService
    }

    /**
     * Milliseconds left.
     */
    var timeLeft = 0L
    /**
     * Minutes of the whole task.
     */
    var totalDuration = 25L
    /**
     * Set again from every start command; false whenever the extra is absent.
     */
    var isTimerPaused = false

    private val binder = TimerBinder()
    /**
     * Ticks run on the main looper, the same thread as the lifecycle callbacks, so the fields
     * change on one thread only.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            // Clamped so a remainder under a second ends at 0, not below: 60,000 becomes 59,000,
            // and 500 becomes 0.
            timeLeft = maxOf(0L, timeLeft - 1000)
            // No tick broadcast ever carries 0; the tick that reaches zero sends the finish
            // instead and does not reschedule.
            if (timeLeft > 0) {
                sendBroadcast(
                    Intent("your.pkg.name.ACTION_TICK")
                        .putExtra("timeLeft", timeLeft)
                        .putExtra("totalDuration", totalDuration)
                )
                getSystemService(NotificationManager::class.java).notify(NOTIFICATION_ID, notification())
                handler.postDelayed(this, 1000)
            } else {
                sendBroadcast(Intent("your.pkg.name.ACTION_FINISHED"))
                stopSelf()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        getSystemService(NotificationManager::class.java).createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "Pomodoro timer", NotificationManager.IMPORTANCE_LOW)
        )
    }

    override fun onBind(intent: Intent): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Without this, each repeated start command would add a second tick loop, and timeLeft
        // would drop two seconds per second.
        handler.removeCallbacks(tick)
        if (intent != null) {
            totalDuration = intent.getLongExtra("totalDuration", totalDuration)
            isTimerPaused = intent.getBooleanExtra("isTimerPaused", false)
            // New start: minutes become milliseconds, so 1 gives 60,000. Otherwise a running
            // command takes timeRemaining, and a paused one keeps timeLeft as the ticks left it.
            if (intent.getBooleanExtra("isNewStart", false)) {
                timeLeft = totalDuration * 60 * 1000
            } else if (!isTimerPaused) {
                timeLeft = intent.getLongExtra("timeRemaining", timeLeft)
            }
        }
        if (!isTimerPaused) {
            // The first tick comes one second later, not at once.
            handler.postDelayed(tick, 1000)
        }
        // Called on every command, pause included, so the notification shows the current time
        // left.
        startForeground(NOTIFICATION_ID, notification())
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacks(tick)
        super.onDestroy()
    }

    /**
     * Splits the milliseconds into minutes and seconds: 59,000 gives "00:59 left", and minutes are
     * not capped at 59.
     */
    private fun notification() = NotificationCompat.Builder(this, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_tomato)
        .setContentTitle(getString(R.string.app_name))
        .setContentText(String.format("%02d:%02d left", timeLeft / 1000 / 60, timeLeft / 1000 % 60))
        .setOnlyAlertOnce(true)
        .build()

    companion object {
        private const val CHANNEL_ID = "pomodoro_timer"
        private const val NOTIFICATION_ID = 1
    }
}
