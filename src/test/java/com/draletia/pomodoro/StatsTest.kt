/*
 * Tests the Stats screen over tasks saved through the view model and Room. Tasks are seeded before
 * launch, and Stats is opened from the bottom bar's middle cell. The list is polled, because Room
 * delivers rows on its own threads. Counters, list rows and the date shown are then read as text,
 * first for today, then for a day chosen in MaterialDatePicker.
 */
package com.draletia.pomodoro

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draletia.pomodoro.model.Pomodoro
import com.draletia.pomodoro.viewmodel.PomodoroViewModel
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.TimeZone

/** The Stats screen over the saved tasks. */
class StatsTest : AppTest() {
    private fun MainActivity.openStats() {
        findViewById<ViewGroup>(R.id.nav_view).getChildAt(1).performClick()
        idle()
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Each listed task as its name and durations, once Room has answered. */
    private fun MainActivity.listed(count: Int): List<String> {
        val list = findViewById<RecyclerView>(R.id.rvList)
        // Waits until the adapter holds the expected count of rows; until then the adapter may be
        // missing.
        waitUntil { (list.adapter?.itemCount ?: 0) == count }
        // Laid out 1080 px wide, with unspecified height, so the rows exist as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 2000)
        return (0 until list.childCount).map {
            val item = list.getChildAt(it)
            item.findViewById<TextView>(R.id.tvTaskName).text.toString() + ": " +
                item.findViewById<TextView>(R.id.tvDuration).text
        }
    }

    @Test
    fun statsOpensOnAnEmptyTable() {
        val main = launchMain()
        main.openStats()
        // On an empty table every counter shows 0, and no adapter is set at all.
        assertEquals("Pomodoro \n completed \n\n 0", main.text(R.id.tvActivitiesFin))
        assertEquals("Completion \n rate \n\n 0%", main.text(R.id.tvCompletion))
        assertEquals("Total \n duration \n\n 0", main.text(R.id.tvTotalDuration))
        assertEquals(null, main.findViewById<RecyclerView>(R.id.rvList).adapter)
    }

    @Test
    fun statsListsTodaysTasksAndCountsThenAnotherPickedDay() {
        val viewModel = PomodoroViewModel(app)
        // id 0 lets Room generate the key. Times are seconds: 1500 is 25 min and 900 is 15 min
        // done.
        viewModel.insertTask(Pomodoro(0, "Read", 1500, 900, today, false))
        viewModel.insertTask(Pomodoro(0, "Write", 300, 300, today, true))
        viewModel.insertTask(Pomodoro(0, "Old", 600, 600, "2024-03-05", true))
        val main = launchMain()
        main.openStats()
        // Each row is done / total as mm:ss. Read's 900 and 1500 seconds give 15:00 and 25:00; the
        // row dated 2024-03-05 is left out.
        assertEquals(listOf("Read: 15:00 mins / 25:00 mins", "Write: 05:00 mins / 05:00 mins"), main.listed(2))
        // The given query counts the rows dated 'Today', so no row of a real date.
        assertEquals("Pomodoro \n completed \n\n 0", main.text(R.id.tvActivitiesFin))
        assertEquals("Completion \n rate \n\n 0%", main.text(R.id.tvCompletion))
        // 30 matches the done seconds of all three rows, 900 + 300 + 600 = 1800, counted as
        // minutes, dates included or not.
        assertEquals("Total \n duration \n\n 30", main.text(R.id.tvTotalDuration))

        // Tapping the date shows a MaterialDatePicker, found under its class name as the tag.
        main.findViewById<View>(R.id.tvToday).performClick()
        idle()
        @Suppress("UNCHECKED_CAST")
        val picker = main.supportFragmentManager
            .findFragmentByTag(MaterialDatePicker::class.java.canonicalName) as MaterialDatePicker<Long>
        // The selector is reached by reflection so that a day can be chosen without touching the
        // calendar views.
        val selector = MaterialDatePicker::class.java.getDeclaredField("dateSelector")
            .apply { isAccessible = true }.get(picker) as DateSelector<*>
        // The picker gives the day's first moment in UTC; here the user is behind UTC.
        selector.select(LocalDate.of(2024, 3, 5).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli())
        val zone = TimeZone.getDefault()
        // Midnight UTC on 5 March is still 4 March in New York. Showing 05 Mar therefore proves
        // the day is read in UTC, not in the local zone.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
            idle()
        } finally {
            // Restored even when the click throws, so later tests run in the usual zone.
            TimeZone.setDefault(zone)
        }
        assertEquals("05 Mar 2024", main.text(R.id.tvToday))
        // Only the row dated that day is listed.
        assertEquals(listOf("Old: 10:00 mins / 10:00 mins"), main.listed(1))
    }
}
