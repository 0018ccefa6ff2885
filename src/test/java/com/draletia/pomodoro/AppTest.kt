package com.draletia.pomodoro

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.draletia.pomodoro.Utils.CommonFunctionKotlin
import com.draletia.pomodoro.database.PomodoroDatabase
import com.draletia.pomodoro.model.Pomodoro
import com.draletia.pomodoro.service.PomodoroService
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Runs the app in Robolectric, which plays the host's part where the tests say so.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the same file the app keeps its settings in.
     */
    val prefs get() = app.getSharedPreferences("selectedSound", 0)
    val serviceComponent = ComponentName(app, PomodoroService::class.java)
    val today: String = CommonFunctionKotlin().getFormattedTodayDate()

    @Before
    fun freshStart() {
        // Each test starts with no database, as the app does on a new install.
        val instance = PomodoroDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (instance.get(null) as PomodoroDatabase?)?.close()
        // Clearing the singleton makes getInstance build a new database on the freshly deleted
        // file.
        instance.set(null, null)
        // This name must match the app's database file.
        app.deleteDatabase("Pomodoro3")
        // lifecycle's AndroidViewModelFactory keeps the application of the first test in this JVM,
        // so the database is opened here, with this test's application, before a view model does.
        PomodoroDatabase.getInstance(app)
        // Night mode is static for the whole JVM, and Splash and Profile tests change it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // As on a device, a bind without BIND_AUTO_CREATE reaches no service until one runs; the
        // tests hand the running service to the waiting connection.
        shadowOf(app).declareComponentUnbindable(serviceComponent)
        // A real unbind does not call onServiceDisconnected, so Robolectric is told not to either.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
    }

    val launched = mutableListOf<ActivityController<*>>()

    /** Activities end with their test, so that no later night-mode change recreates them. */
    @After
    fun closeActivities() {
        // This takes them through the same order of steps as a finishing activity.
        launched.forEach { it.pause().stop().destroy() }
    }

    /**
     * setup() runs create, start, resume and makes the window visible.
     */
    fun <T : Activity> launch(activity: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(activity, intent).also { launched += it }.setup().get()

    fun launchMain() = launch(MainActivity::class.java)

    /**
     * With 0 this runs only what is due now. Seconds advance the clock and run delayed posts such
     * as the timer's ticks.
     */
    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Idles the main looper until the check passes, while Room works on its own threads. */
    fun waitUntil(check: () -> Boolean) {
        // 250 tries with 20 ms sleeps give about 5 s before failing.
        repeat(250) {
            idle()
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    fun MainActivity.destination() =
        Navigation.findNavController(this, R.id.nav_host_fragment_content_main).currentDestination!!.id

    /**
     * The primary navigation fragment is the current screen. The cast is unchecked, so a wrong T
     * fails only where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> MainActivity.screen(): T =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.primaryNavigationFragment as T

    fun MainActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    fun dialogClick(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        idle()
    }

    fun tasksOf(date: String): List<Pomodoro> {
        var tasks: List<Pomodoro>? = null
        val live = PomodoroDatabase.getInstance(app).getDao().getTasks(date)
        val observer = Observer<List<Pomodoro>> { tasks = it }
        // observeForever because the test has no lifecycle owner. It is removed once the first
        // value arrives.
        live.observeForever(observer)
        waitUntil { tasks != null }
        live.removeObserver(observer)
        return tasks!!
    }
}
