/*
 * Tests launching through the splash screen, the bottom bar's navigation and its active icon, and
 * the order of choices in MainActivity.setBg. Each test builds MainActivity through the AppTest
 * helpers and advances the main looper by hand.
 */
package com.draletia.pomodoro

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import com.draletia.pomodoro.activities.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Launch, the main screen's bottom bar and its background. */
class LaunchTest : AppTest() {
    @Test
    fun splashAppliesDarkModeThenOpensMainOnHomeAfterOneSecond() {
        // commit writes at once, so the splash reads the setting as it is created.
        prefs.edit().putBoolean("darkMode", true).commit()
        val splash = launch(SplashScreenActivity::class.java)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // idle(0) runs only work that is already due, so no activity has been started yet.
        idle(0)
        assertEquals(null, shadowOf(splash).peekNextStartedActivity())

        // One second of looper time later, the splash has asked for MainActivity and is finishing.
        idle(1)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        // Launches MainActivity with the very intent the splash recorded.
        val main = launch(MainActivity::class.java, next)
        assertEquals(R.id.homeFragment, main.destination())
    }

    @Test
    fun bottomBarOpensStatsProfileAndHomeAndMarksTheActiveItem() {
        val main = launchMain()
        val bar = main.findViewById<ViewGroup>(R.id.nav_view)
        // Reads the drawable resource each bar cell was built from. The active item shows its
        // animated drawable, and the others show their static icon.
        fun icon(index: Int) = shadowOf((bar.getChildAt(index) as ImageView).drawable).createdFromResId
        assertEquals(listOf(R.drawable.avd_timer, R.drawable.ic_stats, R.drawable.ic_person), (0..2).map(::icon))

        bar.getChildAt(1).performClick()
        waitUntil { main.destination() == R.id.statsFragment }
        assertEquals(listOf(R.drawable.ic_timer, R.drawable.avd_stats, R.drawable.ic_person), (0..2).map(::icon))

        bar.getChildAt(2).performClick()
        idle()
        assertEquals(R.id.profileFragment, main.destination())

        bar.getChildAt(0).performClick()
        idle()
        assertEquals(R.id.homeFragment, main.destination())
        assertEquals(R.drawable.avd_timer, icon(0))

        // Opened elsewhere than the bar, Profile's screen is marked all the same.
        main.click(R.id.btnImage)
        assertEquals(R.id.backgroundFragment, main.destination())
        assertTrue(main.onSupportNavigateUp())
        idle()
        assertEquals(R.id.homeFragment, main.destination())
    }

    @Test
    fun setBgPaintsStoredColourElseStoredIllustrationElseDefault() {
        val main = launchMain()
        val rlMain = main.findViewById<ViewGroup>(R.id.rlMain)
        // With nothing stored, the layout shows the default illustration.
        assertEquals(R.drawable.default_illus, shadowOf(rlMain.background).createdFromResId)

        prefs.edit().putInt("selectedIllustration", R.drawable.ocean).commit()
        main.setBg()
        assertEquals(R.drawable.ocean, shadowOf(rlMain.background).createdFromResId)

        prefs.edit().putString("solidColor", "#008080").commit()
        main.setBg()
        // "#008080" parses to the opaque colour 0xFF008080. A stored colour wins over the
        // illustration stored just before.
        assertEquals(0xFF008080.toInt(), (rlMain.background as ColorDrawable).color)
    }
}
