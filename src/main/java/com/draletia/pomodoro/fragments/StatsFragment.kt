/*
 * Shows a statistics screen: it themes the action bar and the activity's root layout by night
 * mode, lists one day's Pomodoro records in a RecyclerView and shows three colored totals.
 * onViewCreated loads today's list through fetchDailyItems. Tapping tvToday runs showDatePicker,
 * whose confirm button calls onDateSelected; that stores the pick, relabels tvToday and calls
 * fetchDailyItems again. The fragment keeps two pieces of state: currentSelectedDate, which
 * preselects the next picker, and tasks, which holds the observed LiveData so it can be detached
 * before the next one.
 */
package com.draletia.pomodoro.fragments

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat.getColor
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.draletia.pomodoro.R
import com.draletia.pomodoro.Utils.CommonFunctionKotlin
import com.draletia.pomodoro.adapter.TaskAdapter
import com.draletia.pomodoro.databinding.FragmentStatsBinding
import com.draletia.pomodoro.model.Pomodoro
import com.draletia.pomodoro.viewmodel.PomodoroViewModel
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

class StatsFragment : Fragment() {
    /**
     * Epoch millis of the picked day's UTC midnight; it stays null until the first pick.
     */
    private var currentSelectedDate: Long? = null
    /**
     * The LiveData now observed, kept so the next fetchDailyItems call can remove its observers
     * first.
     */
    private var tasks: LiveData<List<Pomodoro>>? = null
    private lateinit var pomodoroViewModel: PomodoroViewModel
    private val commonFunction = CommonFunctionKotlin()
    private lateinit var dateAsFormattedText: String
    private lateinit var binding: FragmentStatsBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and is set only here, so any view code must run after onCreateView.
        binding = FragmentStatsBinding.inflate(layoutInflater)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so every later date
        // change reuses the same instance.
        pomodoroViewModel = ViewModelProvider(this)[PomodoroViewModel::class.java]
        var backgroundColor: Drawable = ColorDrawable(Color.TRANSPARENT)
        // Masking keeps only the night bits, so the when below compares just the night state.
        val uiMode = requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

        // The when has no else, so any other masked value leaves the transparent default in place.
        when (uiMode) {
            Configuration.UI_MODE_NIGHT_NO -> {
                // Night mode is not active, we're using the light theme
                backgroundColor = ColorDrawable(Color.WHITE)
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                // Night mode is active, we're using dark theme
                backgroundColor = ColorDrawable(requireContext().getColor(R.color.window_background_color))
            }
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                // We don't know what mode we're in
                backgroundColor = ColorDrawable(Color.BLACK)
            }
        }
        (activity as AppCompatActivity?)?.supportActionBar?.show()
        (activity as AppCompatActivity?)?.supportActionBar?.setHomeButtonEnabled(true)
        (activity as AppCompatActivity?)?.supportActionBar?.setBackgroundDrawable(
            backgroundColor
        )
        // rlMain is looked up in the activity's layout, not the fragment's, and the safe calls
        // skip it when it is absent.
        val relMain = activity?.findViewById<RelativeLayout>(R.id.rlMain)
        relMain?.setBackgroundColor(
            getColor(
                requireContext(),
                R.color.window_background_color
            )
        )
        binding.tvToday.setOnClickListener {
            showDatePicker()

        }
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)
        // getFormattedTodayDate must return yyyy-MM-dd text; any other shape makes LocalDate.parse
        // throw.
        val dateCompleted = LocalDate.parse(commonFunction.getFormattedTodayDate(), formatter)
        fetchDailyItems(dateCompleted)




        //Add Pomodoro count
        val noOfTasksCompleted = pomodoroViewModel.getNoOfCompletedTasks()
        Log.d("Stats", "noOfTasksCompleted is $noOfTasksCompleted")

        val text =
            "Pomodoro \n completed \n\n $noOfTasksCompleted"
        val spannable: Spannable = SpannableString(text)
        // In this text, offset 22 is the second newline, so the color covers that newline, the
        // space and the count; EXCLUSIVE_INCLUSIVE also colors text later appended at the end.
        spannable.setSpan(
            ForegroundColorSpan(
                getColor(
                    requireContext(),
                    R.color.color_primary
                )
            ), 22, spannable.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.tvActivitiesFin.text = spannable

        //Add completion rate
        val noOfTasks = pomodoroViewModel.getTotalTasks()
        Log.d("Stats", "totalTasks is $noOfTasks")

        // Integer division truncates, so 2 completed of 3 gives 200 / 3 = 66; zero total tasks
        // yields 0 instead of dividing by zero.
        val rate = if (noOfTasks != 0) (noOfTasksCompleted * 100) / noOfTasks else 0
        val textCompRate =
            "Completion \n rate \n\n $rate%"
        val spannableCompRate: Spannable = SpannableString(textCompRate)
        // Offset 18 is the first of the two newlines here, so the colored range is both newlines,
        // the space, the number and the percent sign.
        spannableCompRate.setSpan(
            ForegroundColorSpan(
                getColor(
                    requireContext(),
                    R.color.color_primary
                )
            ), 18, spannableCompRate.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvCompletion.text = spannableCompRate

        //Add time duration
        val totalDuration = pomodoroViewModel.getTimeCompleted() / 60
        val textDuration = "Total \n duration \n\n $totalDuration"
        val spannableDuration: Spannable = SpannableString(textDuration)
        // Offset 18 here falls on the second newline, so the color runs from it through the space
        // to the duration.
        spannableDuration.setSpan(
            ForegroundColorSpan(
                getColor(
                    requireContext(),
                    R.color.color_primary
                )
            ), 18, spannableDuration.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTotalDuration.text = spannableDuration



    }

    private fun showDatePicker() {
        // Use the current selected date if available, otherwise use today's date, both as the
        // picker's UTC midnight
        val selection = currentSelectedDate ?: MaterialDatePicker.todayInUtcMilliseconds()

        // Create a MaterialDatePicker with a pre-selected date
        val picker = MaterialDatePicker.Builder.datePicker()
            .setSelection(selection)
            .build()

        // Add a listener for when a date is selected
        picker.addOnPositiveButtonClickListener { selectedDateInMillis ->
            // Handle the selected date
            onDateSelected(selectedDateInMillis)
        }

        // Show the DatePicker
        picker.show(requireActivity().supportFragmentManager, MaterialDatePicker::class.java.canonicalName)
    }

    private fun onDateSelected(dateTimeStampInMillis: Long) {
        // Stored so the next picker opens on this day instead of today.
        currentSelectedDate = dateTimeStampInMillis
        // The picker returns the picked day's midnight in UTC, so it is read in UTC whatever the
        // device zone.
        val dateSelected = Instant.ofEpochMilli(dateTimeStampInMillis)
            .atZone(ZoneOffset.UTC)
            .toLocalDateTime()

        // The date is first formatted as yyyy-MM-dd, and changeDateFormat then turns that text
        // into the label's display form.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        dateAsFormattedText = dateSelected.format(formatter)
        val formattedDateToShow = commonFunction.changeDateFormat(dateAsFormattedText)
        binding.tvToday.text = formattedDateToShow

        fetchDailyItems(dateSelected.toLocalDate())

    }
    private fun fetchDailyItems(date: LocalDate?) {

        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val dateCompleted = date?.format(formatter)
        // A null date skips everything, so the previously observed list stays on screen.
        dateCompleted?.let {
            // Only the shown date's list is observed; the previous date's observer goes first.
            tasks?.removeObservers(viewLifecycleOwner)
            tasks = pomodoroViewModel.getTasks(it)
            // The observer is tied to viewLifecycleOwner, so it is removed automatically when the
            // fragment's view is destroyed.
            tasks!!.observe(viewLifecycleOwner) { taskList ->
                // Handle the returned tasks...
                val hasContent = taskList.isNotEmpty()
                if (hasContent) {
                    // Every emission builds a new adapter and layout manager, so the list is fully
                    // replaced rather than updated.
                    val taskAdapter = TaskAdapter(taskList)
                    taskAdapter.setTaskList(taskList)
                    binding.rvList.layoutManager= LinearLayoutManager(context)
                    binding.rvList.adapter= taskAdapter


                }else{
                    // Clearing the adapter stops rows from the previously shown date from
                    // remaining visible on an empty day.
                    binding.rvList.adapter= null
                }
            }
        }
    }
}
