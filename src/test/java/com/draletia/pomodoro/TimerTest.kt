/*
 * Tests Home's timer with Robolectric acting as the host. Services the activity starts are only
 * recorded, so the helpers build PomodoroService from the recorded intent, hand its binder to each
 * waiting connection, feed later start intents to it by hand, and destroy it when a stop was asked
 * for. Idling the looper runs the service's ticks, whose broadcasts reach Home and move its text,
 * progress ring and saved tasks. The last test drives the service alone with hand-made intents.
 */
package com.draletia.pomodoro

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import com.draletia.pomodoro.service.PomodoroService
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog

/** The timer on Home, driven through PomodoroService. */
class TimerTest : AppTest() {
    /**
     * Set by hostStartsService, or directly in the last test; the other helpers use whatever it
     * last held.
     */
    private lateinit var service: ServiceController<PomodoroService>

    /** The host's part of a start: the service runs the recorded intent and the bind connects. */
    private fun hostStartsService() {
        // Pops the start intent Home recorded, creates the service and runs it with start id 1.
        val intent = shadowOf(app).nextStartedService
        service = Robolectric.buildService(PomodoroService::class.java, intent).create().startCommand(0, 1)
        val binder = service.get().onBind(intent)
        // distinct, so that a connection recorded twice is connected only once.
        shadowOf(app).boundServiceConnections.distinct().forEach { it.onServiceConnected(serviceComponent, binder) }
        idle()
    }

    private fun hostDeliversNextStart(): Intent {
        val intent = shadowOf(app).nextStartedService
        // Pops the next recorded start, such as a pause or resume, and delivers it to the same
        // running service.
        service.withIntent(intent).startCommand(0, 2)
        return intent
    }

    /** The host's part of a stop: the service asked to stop ends. */
    private fun hostStopsService() {
        // Checks that a stop of this service was asked for, then ends it, since no host does so
        // here.
        assertEquals(serviceComponent, shadowOf(app).nextStoppedService.component)
        service.destroy()
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Starts with the default 25 minutes.
     */
    private fun MainActivity.runDefaultTaskFor(seconds: Long) {
        click(R.id.btnPlayPause)
        hostStartsService()
        idle(seconds)
    }

    private fun MainActivity.startOneMinuteTask(): Intent {
        click(R.id.progress_text)
        ShadowDialog.getLatestDialog().findViewById<NumberPicker>(R.id.timePicker).value = 1
        dialogClick(R.id.tvOk)
        click(R.id.btnPlayPause)
        // Peeked, not popped, so hostStartsService still finds the intent.
        val start = shadowOf(app).peekNextStartedService()
        hostStartsService()
        return start
    }

    /** Starts a one-minute task, lets it run 3 s and pauses it; returns the pause the host delivered. */
    private fun MainActivity.pauseOneMinuteTaskAfterThreeSeconds(): Intent {
        startOneMinuteTask()
        idle(3)
        // Pausing sends one more start command, which the host then delivers.
        click(R.id.btnPlayPause)
        return hostDeliversNextStart()
    }

    @Test
    fun startCountsDownWithTheTicks() {
        val main = launchMain()
        val start = main.startOneMinuteTask()
        assertEquals(1L, start.getLongExtra("totalDuration", 0))
        assertTrue(start.getBooleanExtra("isNewStart", false))
        // One minute is 60 × 1000 = 60,000 ms.
        assertEquals(60_000L, service.get().timeLeft)

        idle(3)
        assertEquals("00:57", main.text(R.id.progress_text))
        // Three of sixty seconds gone is 5 percent.
        assertEquals(5f, main.findViewById<CircularProgressBar>(R.id.progress_circular).progress)
        // The label names the next action.
        assertEquals("Pause", main.text(R.id.tvPlay))
        // Other apps can't send the timer's actions to Home.
        assertEquals(listOf(Context.RECEIVER_NOT_EXPORTED, Context.RECEIVER_NOT_EXPORTED), shadowOf(app).registeredReceivers
            .filter { it.broadcastReceiver.javaClass.name.startsWith("com.draletia") }.map { it.flags })
    }

    @Test
    fun pauseKeepsTheTimeLeftAndResumeGoesOnFromIt() {
        val main = launchMain()
        assertTrue(main.pauseOneMinuteTaskAfterThreeSeconds().getBooleanExtra("isTimerPaused", false))
        assertEquals("Paused", main.text(R.id.paused_text))
        assertEquals("Stop", main.text(R.id.tvReset))
        // Five more seconds change nothing while paused, in Home or in the service.
        idle(5)
        assertEquals("00:57", main.text(R.id.progress_text))
        assertEquals(57_000L, service.get().timeLeft)

        main.click(R.id.btnPlayPause)
        val resume = hostDeliversNextStart()
        // Resume sends the 57,000 left and isTimerPaused false; two ticks then show 00:55.
        assertEquals(57_000L, resume.getLongExtra("timeRemaining", 0))
        assertFalse(resume.getBooleanExtra("isTimerPaused", true))
        idle(2)
        assertEquals("00:55", main.text(R.id.progress_text))
        assertEquals(View.GONE, main.findViewById<View>(R.id.paused_text).visibility)
    }

    @Test
    fun finishShowsCompletedAndSavesTheTaskUnderItsTypedName() {
        val main = launchMain()
        main.findViewById<EditText>(R.id.etAddTask).setText("Write")
        main.startOneMinuteTask()
        // The 60th tick reaches zero and sends the finish. Home then shows completion, clears the
        // name, and saves 60 done of 60 as completed.
        idle(60)
        assertEquals("Task completed!", main.text(R.id.paused_text))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ivCompleted).visibility)
        assertEquals("", main.text(R.id.etAddTask))
        val task = tasksOf(today).single()
        assertEquals(listOf("Write", 60L, 60L, true), listOf(task.taskName, task.totalTime, task.timeCompleted, task.completed))

        // Two seconds later the completion image gives way to the time again.
        idle(2)
        assertEquals(View.GONE, main.findViewById<View>(R.id.ivCompleted).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.progress_text).visibility)
    }

    @Test
    fun stopAndResetWhilePausedSaveStoppedTasksNumberedAndStopTheService() {
        val main = launchMain()
        // Stop after 3 s saves "Task 1" with 1500 s total and 3 s done, and the time shows 00:00.
        main.runDefaultTaskFor(3)
        main.click(R.id.btnStop)
        dialogClick(R.id.btnYes)
        hostStopsService()
        assertEquals("00:00", main.text(R.id.progress_text))

        main.runDefaultTaskFor(2)
        main.click(R.id.btnPlayPause)
        hostDeliversNextStart()
        // Reset while paused also saves a row, "Task 2" with 2 s done. taskNumber then holds 3,
        // the next number.
        main.click(R.id.btnReset)
        dialogClick(R.id.btnYes)
        hostStopsService()

        val saved = tasksOf(today).map { listOf(it.taskName, it.totalTime, it.timeCompleted, it.completed) }
        assertEquals(listOf(listOf("Task 1", 1500L, 3L, false), listOf("Task 2", 1500L, 2L, false)), saved)
        assertEquals(3, prefs.getInt("taskNumber", 0))
    }

    @Test
    fun resetAsksThenShowsTwentyFiveMinutesAndStopsTheService() {
        val main = launchMain()
        main.runDefaultTaskFor(3)
        main.click(R.id.btnReset)
        assertEquals("Are you sure you want to reset this pomodoro task?",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvDelMsg).text)
        // No keeps the task running: 3 s plus 1 s more gives 24:56.
        dialogClick(R.id.btnNo)
        idle(1)
        assertEquals("24:56", main.text(R.id.progress_text))

        main.click(R.id.btnReset)
        dialogClick(R.id.btnYes)
        // Yes shows 25:00 at once. Once the service ends, no tick changes it, and this reset of a
        // running task stores no row.
        assertEquals("25:00", main.text(R.id.progress_text))
        hostStopsService()
        idle(3)
        assertEquals("25:00", main.text(R.id.progress_text))
        assertTrue(tasksOf(today).isEmpty())

        // Stopped before its first tick, the new task has no time done.
        main.click(R.id.btnPlayPause)
        hostStartsService()
        main.click(R.id.btnStop)
        dialogClick(R.id.btnYes)
        hostStopsService()
        // The only row saved is the one just stopped.
        assertEquals(0L, tasksOf(today).single().timeCompleted)
    }

    /** The activity is made again, as on a configuration change, and the host reconnects Home. */
    private fun recreateAndReconnect(): MainActivity {
        // The only launched controller is recreated. The new Home's connection is the last
        // recorded one, and it gets a fresh binder from the same service.
        val again = launched.single().recreate().get() as MainActivity
        shadowOf(app).boundServiceConnections.last().onServiceConnected(serviceComponent, service.get().onBind(Intent()))
        idle()
        return again
    }

    @Test
    fun recreatedHomeLetsGoOfItsConnectionAndStopSavesThePausedTimersTimeDone() {
        val main = launchMain()
        main.pauseOneMinuteTaskAfterThreeSeconds()
        val again = recreateAndReconnect()
        // The old Home gave up its connection when it was destroyed.
        assertEquals(1, shadowOf(app).unboundServiceConnections.size)
        assertEquals("00:57", again.text(R.id.progress_text))
        again.click(R.id.btnStop)
        dialogClick(R.id.btnYes)
        hostStopsService()
        // 60 s total, with 60 − 57 = 3 s done, read from the paused service.
        assertEquals(listOf(60L, 3L), tasksOf(today).single().let { listOf(it.totalTime, it.timeCompleted) })
    }

    @Test
    fun recreatedHomeResetStopsTheRunningTimer() {
        val main = launchMain()
        main.runDefaultTaskFor(3)
        val again = recreateAndReconnect()
        idle(1)
        // The timer ran on across recreation: 3 s plus 1 s gives 24:56.
        assertEquals("24:56", again.text(R.id.progress_text))
        again.click(R.id.btnReset)
        dialogClick(R.id.btnYes)
        hostStopsService()
        idle(2)
        // Two idle seconds after the stop, the display still shows 25:00.
        assertEquals("25:00", again.text(R.id.progress_text))
    }

    @Test
    fun serviceCountsDownPausesResumesAndFinishes() {
        val start = Intent(app, PomodoroService::class.java).putExtra("totalDuration", 1L).putExtra("isNewStart", true)
        service = Robolectric.buildService(PomodoroService::class.java, start).create().startCommand(0, 1)
        val notification = shadowOf(service.get()).lastForegroundNotification
        assertEquals(R.drawable.ic_tomato, notification.smallIcon.resId)
        // At start the notification shows the whole minute.
        assertEquals("01:00 left", notification.extras.getCharSequence(Notification.EXTRA_TEXT))
        idle(1)
        val tick = shadowOf(app).broadcastIntents.last()
        assertEquals("your.pkg.name.ACTION_TICK", tick.action)
        // The first tick broadcasts 59,000 ms left and the total of 1 minute.
        assertEquals(listOf(59_000L, 1L), listOf(tick.getLongExtra("timeLeft", 0), tick.getLongExtra("totalDuration", 0)))

        // Paused, the service ignores timeRemaining and keeps 59,000 through five idle seconds.
        service.withIntent(Intent().putExtra("isTimerPaused", true).putExtra("timeRemaining", 59_000L)).startCommand(0, 2)
        assertTrue(service.get().isTimerPaused)
        idle(5)
        assertEquals(59_000L, service.get().timeLeft)

        // Resumed without timeRemaining, it counts on from 59,000 to 58,000.
        service.withIntent(Intent().putExtra("isTimerPaused", false)).startCommand(0, 3)
        idle(1)
        assertEquals(58_000L, service.get().timeLeft)

        // With no isTimerPaused extra the command runs. It takes 2,000 ms, so the first tick
        // broadcasts 1,000, and the second reaches zero, finishes and stops the service.
        service.withIntent(Intent().putExtra("timeRemaining", 2_000L)).startCommand(0, 4)
        idle(2)
        assertEquals("your.pkg.name.ACTION_FINISHED", shadowOf(app).broadcastIntents.last().action)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }
}
