/*
 * Tests the screens around the timer through MainActivity: the time dialog, volume, sound choice,
 * solid colour and illustration backgrounds, the colour picker, and Profile's links and dark mode.
 * The grid helpers measure and lay out a RecyclerView by hand, so its cells exist as children to
 * read and click. Many steps then check the SharedPreferences keys the screens store, or what
 * MainActivity repaints from them.
 */
package com.draletia.pomodoro

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The screens around the timer: the time dialog, volume, sounds, backgrounds and Profile. */
class ScreensTest : AppTest() {
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun View.resId(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

    /**
     * Exactly 1080 px wide with an unspecified height, laid out 4000 px tall, so every cell of the
     * grid is laid out.
     */
    private fun MainActivity.grid(id: Int): RecyclerView = findViewById<RecyclerView>(id).also {
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        it.layout(0, 0, 1080, 4000)
    }

    /** Whether each cell of the grid shows its checkmark. */
    private fun RecyclerView.marks(mark: Int) =
        (0 until childCount).map { getChildAt(it).findViewById<View>(mark).visibility == View.VISIBLE }

    /** The checkmark of a holder that showed the chosen cell, bound again for another one, as on scrolling. */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.markAfterRebinding(mark: Int, chosen: Int, other: Int): Int {
        // One holder of view type 0, bound first to the chosen position and then to another one.
        // GONE proves the adapter clears the mark, and does not only set it.
        val holder = adapter!!.createViewHolder(this, 0)
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).run { bindViewHolder(holder, chosen); bindViewHolder(holder, other) }
        return holder.itemView.findViewById<View>(mark).visibility
    }

    /**
     * Navigates up through the NavController, then idles so the previous screen is restored.
     */
    private fun MainActivity.back() {
        Navigation.findNavController(this, R.id.nav_host_fragment_content_main).navigateUp()
        idle()
    }

    @Test
    fun timeDialogOkShowsThePickedMinutesAndCancelKeepsTheTime() {
        val main = launchMain()
        main.click(R.id.progress_text)
        val picker = ShadowDialog.getLatestDialog().findViewById<NumberPicker>(R.id.timePicker)
        // The picker runs from 1 to 250 minutes and opens on 25.
        assertEquals(listOf(1, 250, 25), listOf(picker.minValue, picker.maxValue, picker.value))
        picker.value = 5
        dialogClick(R.id.tvOk)
        // Five minutes show as mm:ss, "05:00".
        assertEquals("05:00", main.text(R.id.progress_text))

        main.click(R.id.progress_text)
        ShadowDialog.getLatestDialog().findViewById<NumberPicker>(R.id.timePicker).value = 9
        dialogClick(R.id.tvCancel)
        // Cancel dismisses the dialog and drops the 9 picked in it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("05:00", main.text(R.id.progress_text))
    }

    @Test
    fun volumeButtonMutesThenUnmutes() {
        val main = launchMain()
        main.click(R.id.btnVolume)
        // The label names what the next tap does: once muted, it offers "Unmute".
        assertEquals(listOf("Unmute", R.drawable.ic_mute),
            listOf(main.text(R.id.tvVolume), main.window.decorView.resId(R.id.btnVolume)))
        main.click(R.id.btnVolume)
        assertEquals(listOf("Mute", R.drawable.ic_volume_outline),
            listOf(main.text(R.id.tvVolume), main.window.decorView.resId(R.id.btnVolume)))
    }

    @Test
    fun tappedSoundIsMarkedAndSavedOnLeavingAndMarkedAgainNextTime() {
        val main = launchMain()
        // A sound cell counts as marked when its icon is the selected-sound drawable.
        fun marks() = main.grid(R.id.rvSoundList).let { list ->
            (0 until list.childCount).map { list.getChildAt(it).resId(R.id.ivSound) == R.drawable.ic_selected_sound }
        }
        main.click(R.id.btnSound)
        assertEquals(listOf(false, false, false, false), marks())
        main.grid(R.id.rvSoundList).getChildAt(2).findViewById<View>(R.id.ivSound).performClick()
        idle()
        assertEquals(listOf(false, false, true, false), marks())
        // The choice is stored only on leaving the screen. The stored value is the cell index, 2,
        // under a key that shares the prefs file's name.
        main.back()
        assertEquals(2, prefs.getInt("selectedSound", -1))

        main.click(R.id.btnSound)
        // Opening the screen again marks the stored index.
        assertEquals(listOf(false, false, true, false), marks())
    }

    @Test
    fun solidColourAndIllustrationArePreviewedSetAppliedAndCheckedNextTime() {
        val main = launchMain()
        val rlMain = main.findViewById<View>(R.id.rlMain)
        main.click(R.id.btnImage)
        main.click(R.id.btnSolidColour)
        assertEquals("Solid colors", main.supportActionBar!!.title)
        // Cell 7 of the colour grid is the colour stored as "#008080".
        main.grid(R.id.rvColorList).getChildAt(7).findViewById<View>(R.id.btnColour).performClick()
        idle()
        assertEquals(R.id.previewFragment, main.destination())
        assertEquals(0xFF008080.toInt(), (main.findViewById<View>(R.id.clPreview).background as ColorDrawable).color)
        // Set background returns to Home, stores the hex text, and repaints rlMain at once.
        main.click(R.id.btnSetBg)
        assertEquals(R.id.homeFragment, main.destination())
        assertEquals("#008080", prefs.getString("solidColor", null))
        assertEquals(0xFF008080.toInt(), (rlMain.background as ColorDrawable).color)
        main.click(R.id.btnImage)
        main.click(R.id.btnSolidColour)
        val colours = main.grid(R.id.rvColorList)
        // Of the 12 colour cells, only the stored one, 7, shows its check.
        assertEquals((0 until 12).map { it == 7 }, colours.marks(R.id.ivCheckedColor))
        assertEquals(View.GONE, colours.markAfterRebinding(R.id.ivCheckedColor, 7, 8))

        // The same background screens are opened this time from Profile's Background row.
        main.findViewById<ViewGroup>(R.id.nav_view).getChildAt(2).performClick()
        idle()
        main.click(R.id.tvBackground)
        main.click(R.id.btnIllustration)
        // The illustration grid reuses the id rvColorList; its cell 8 is the ocean drawable.
        main.grid(R.id.rvColorList).getChildAt(8).findViewById<View>(R.id.ivSingleIllustration).performClick()
        idle()
        assertEquals(R.drawable.ocean, shadowOf(main.findViewById<View>(R.id.clPreview).background).createdFromResId)
        main.click(R.id.btnSetBg)
        assertEquals(R.id.homeFragment, main.destination())
        // Choosing an illustration removes solidColor; otherwise setBg's colour-first rule would
        // keep painting the colour.
        assertFalse(prefs.contains("solidColor"))
        assertEquals(R.drawable.ocean, shadowOf(rlMain.background).createdFromResId)
        main.click(R.id.btnImage)
        main.click(R.id.btnIllustration)
        val illustrations = main.grid(R.id.rvColorList)
        // Nine illustration cells, with only index 8 checked.
        assertEquals((0 until 9).map { it == 8 }, illustrations.marks(R.id.ivCheckedIllus))
        assertEquals(View.GONE, illustrations.markAfterRebinding(R.id.ivCheckedIllus, 8, 0))
    }

    @Test
    fun colourPickerToastsThePickedColoursHex() {
        val main = launchMain()
        main.click(R.id.btnImage)
        main.click(R.id.btnSolidColour)
        val picker = main.findViewById<View>(R.id.colorPicker)
        // The picker is given a size by hand. A down and an up at x=120 of its 360 px make a tap
        // there.
        picker.layout(0, 0, 360, 48)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            picker.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 120f, 10f, 0))
        }
        assertEquals("colour selected is #00FF00", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun solidColorScreensDarkAndLightButtonsOpenTheColourGrid() {
        val main = launchMain()
        main.click(R.id.btnImage)
        // Each pass goes to the solid colour screen by its nav action, taps one button, then goes
        // back twice to Background for the next pass.
        for (button in listOf(R.id.btnDarkMode, R.id.btnLightMode)) {
            Navigation.findNavController(main, R.id.nav_host_fragment_content_main)
                .navigate(R.id.action_backgroundFragment_to_solidColorFragment)
            idle()
            main.click(button)
            assertEquals(R.id.commonColorFragment, main.destination())
            main.back()
            main.back()
        }
    }

    @Test
    fun profileStoresAndAppliesDarkModeAndStartsItsLinks() {
        val main = launchMain()
        main.findViewById<ViewGroup>(R.id.nav_view).getChildAt(2).performClick()
        idle()
        // Each link's started intent is reduced to its action plus its data or, when it has none,
        // its MIME type.
        val links = listOf(R.id.tvFeedback, R.id.tvShareApp, R.id.tvRateApp, R.id.tvPolicy).map {
            main.click(it)
            val intent = shadowOf(main).nextStartedActivity
            "${intent.action} ${intent.data ?: intent.type}"
        }
        assertEquals(listOf(
            "${Intent.ACTION_SENDTO} mailto:",
            "${Intent.ACTION_SEND} text/plain",
            "${Intent.ACTION_VIEW} market://details?id=com.draletia.pomodoro",
            "${Intent.ACTION_VIEW} https://www.pomodoro-maker.example/privacy-policy"), links)

        // With no app store, rating opens the store's web page.
        val webPage = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.draletia.pomodoro"))
        // Only the web-page intent is given an activity that can handle it.
        shadowOf(app.packageManager).addResolveInfoForIntent(webPage, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        // With checkActivities on, starting an intent nothing resolves throws, so the store intent
        // fails and the started intent is the web page.
        shadowOf(app).checkActivities(true)
        main.click(R.id.tvRateApp)
        assertEquals(webPage.data, shadowOf(main).nextStartedActivity.data)

        // Each switch change stores darkMode and sets the default night mode to match, in both
        // directions.
        main.findViewById<SwitchCompat>(R.id.darkModeSwitch).isChecked = true
        assertTrue(prefs.getBoolean("darkMode", false))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        main.findViewById<SwitchCompat>(R.id.darkModeSwitch).isChecked = false
        assertFalse(prefs.getBoolean("darkMode", true))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }
}
