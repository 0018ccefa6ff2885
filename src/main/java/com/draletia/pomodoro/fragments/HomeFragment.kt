/*
 * Drives a countdown timer that runs in PomodoroService and shows its progress. The play/pause
 * button sends intents with minutes, remaining milliseconds and a pause flag to start, pause or
 * resume the service, and the fragment binds to the service to read its timeLeft, totalDuration
 * and isTimerPaused. While the fragment is resumed, tick and finish broadcasts update the clock
 * text and circular progress. A finished or stopped timer is saved as a Pomodoro row through
 * PomodoroViewModel. The click handlers, the service connection and the receiver all share the
 * flags isTimerPaused, isNewStart and isServiceRunning, so each one must leave them in a state the
 * others expect.
 */
package com.draletia.pomodoro.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.draletia.pomodoro.MainActivity
import com.draletia.pomodoro.R
import com.draletia.pomodoro.Utils.CommonFunctionKotlin
import com.draletia.pomodoro.databinding.FragmentHomeBinding
import com.draletia.pomodoro.model.Pomodoro
import com.draletia.pomodoro.service.PomodoroService
import com.draletia.pomodoro.service.PomodoroService.TimerBinder
import com.draletia.pomodoro.viewmodel.PomodoroViewModel

class HomeFragment : Fragment() {

    /**
     * Set only in onServiceConnected and null before the first connection, so every read goes
     * through a safe call and may produce null.
     */
    var mService: PomodoroService? = null
    var mIsBound: Boolean? = null
    /**
     * Milliseconds left. It comes from tick broadcasts or from the service on connect, and
     * onStopTimer uses it to work out the elapsed time.
     */
    private var timeRemaining = 0L
    /**
     * True after a start or resume and false after a pause, stop, reset or finish. The play
     * button's first branch, taken when this is true, sends the pause request.
     */
    private var isTimerPaused = false
    private var isServiceRunning = false
    private var isMuted = false
    /**
     * Timer length in minutes. The picker limits it to 1..250, resetTimer sets it back to 25, and
     * ticks and service connections overwrite it with the service's totalDuration.
     */
    private var timeSelectedForPomo = 25L
    private lateinit var pomodoroViewModel: PomodoroViewModel
    private var rowId : Long = 0
    private lateinit var binding: FragmentHomeBinding
    private lateinit var timerReceiver: BroadcastReceiver
    private val commonFunction = CommonFunctionKotlin()
    private val TAG = "HomeFragment"
    /**
     * True until a start is sent. Finish, stop and reset set it again so the next play press
     * starts a fresh timer.
     */
    private var isNewStart = true
    private var taskName  = ""
    /**
     * Reloaded from preferences before each use, so this initial value only matters if no name is
     * ever generated.
     */
    private var taskNumber = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?, ):
            View {
        // Inflated without attaching to container; the returned root is attached by the fragment
        // machinery.
        binding = FragmentHomeBinding.inflate(layoutInflater)
        return binding.root

    }

    @SuppressLint("SetTextI18n", "NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pomodoroViewModel = ViewModelProvider(this).get(PomodoroViewModel::class.java)
        // Masking uiMode leaves only the night bits, which the when below matches to choose the
        // action bar background.
        val currentNightMode =
            requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        var backgroundColor = ColorDrawable()
        when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_NO -> { // Night mode is not active, we're in day time
                backgroundColor = ColorDrawable(Color.WHITE)
            }
            Configuration.UI_MODE_NIGHT_YES -> { // Night mode is active, we're at night!
                backgroundColor =
                    ColorDrawable(requireContext().getColor(R.color.window_background_color))
            }
            // An undefined night mode falls back to black. Any other value keeps the empty
            // ColorDrawable created above.
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                backgroundColor = ColorDrawable(Color.BLACK)
            }
        }

        //set up the change time dialog
        binding.progressText.setOnClickListener{
            // A new dialog is built on every tap of the clock text. The text is disabled while a
            // timer is active, so the length can only change while idle.
            var changeTimeDialog = context?.let { Dialog(it) }
            changeTimeDialog?.setContentView(R.layout.time_picker_for_timer)
            changeTimeDialog?.window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            // Integer division runs first, so on a 1080 px wide screen this gives 1080 / 100 = 10,
            // then 10 * 90 = 900 px.
            changeTimeDialog?.window?.setLayout((getWidth(requireContext()) / 100) * 90, WindowManager.LayoutParams.WRAP_CONTENT)
            changeTimeDialog?.show()
            changeTimeDialog?.findViewById<TextView>(R.id.tvCancel)?.setOnClickListener {
                changeTimeDialog.dismiss()
            }

            var picker = changeTimeDialog?.findViewById<NumberPicker>(R.id.timePicker)
            picker?.minValue = 1
            picker?.maxValue = 250
            // Opens on the current length, so the 25-minute default shows as 25.
            picker?.value = timeSelectedForPomo.toInt()

            changeTimeDialog?.findViewById<TextView>(R.id.tvOk)?.setOnClickListener {
                // Stored as minutes only; the service is not told until play is pressed. A pick of
                // 5 shows "05:00".
                timeSelectedForPomo = picker?.value!!.toLong()
                binding.progressText.setText("${String.format("%02d", timeSelectedForPomo)}:${String.format("%02d", 0)}")
                changeTimeDialog.dismiss()
            }
        }

        binding.btnStop.setOnClickListener {
            onStopTimer()
        }

        binding.btnSound.setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_soundListFragment)
        }

        binding.btnImage.setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_backgroundFragment)
        }


        // The action bar background chosen above is applied here. onResume later hides this bar
        // again.
        val compatActivity = (activity as AppCompatActivity?)
        //setting up the action bar
        compatActivity?.apply {
            setSupportActionBar(
                activity?.findViewById<Toolbar>(R.id.toolbar)
            )
            supportActionBar?.show()
            supportActionBar?.setHomeButtonEnabled(true)
            supportActionBar?.setBackgroundDrawable(backgroundColor)
        }


        //this is where the service will be triggered that starts and stops things
        binding.btnPlayPause.setOnClickListener {


            //pausing the timer code
            if (isTimerPaused) {
                // Pause branch. The reset button turns into a Stop button, so a paused timer can
                // be stopped and recorded.
                binding.btnPlayPause.setImageResource(R.drawable.ic_play)
                binding.pausedText.text = "Paused"
                binding.pausedText.visibility = View.VISIBLE
                binding.progressText.isEnabled = false
                binding.btnReset.setImageResource(R.drawable.ic_stop_timer_blue)
                binding.tvReset.setText("Stop")

                // Sends the length in minutes and the last ticked milliseconds with the pause flag
                // set, so the service can hold the remaining time.
                var pauseTimerWork = Intent(context, PomodoroService::class.java)
                pauseTimerWork.putExtra("totalDuration", timeSelectedForPomo)
                pauseTimerWork.putExtra("timeRemaining", timeRemaining)
                pauseTimerWork.putExtra("isTimerPaused", true)

                // startForegroundService exists only from API 26, so on older versions no intent
                // is sent in this or the other branches.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    requireActivity().startForegroundService(pauseTimerWork)
                }

                binding.tvPlay.setText("Play")
                // Leaves isNewStart false, so the next press takes the resume branch.
                isTimerPaused = false
            }

            //start a new timer
            else if(isNewStart || isTimerPaused){
                // Reached only when isTimerPaused is false, so isNewStart alone decides between a
                // fresh start and a resume.
                var startTimerWork = Intent(context, PomodoroService::class.java)
                startTimerWork.putExtra("totalDuration", timeSelectedForPomo)
                startTimerWork.putExtra("isTimerPaused", false)
                startTimerWork.putExtra("isNewStart", true)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // With flags 0 the bind does not create the service. The connection is
                    // delivered once startForegroundService below has created it.
                    requireActivity().bindService(
                        startTimerWork,
                        serviceConnectionPomo,
                        0
                    )
                    requireActivity().startForegroundService(startTimerWork)
                }


                binding.btnPlayPause.setImageResource(R.drawable.ic_pause)
                binding.pausedText.visibility = View.GONE
                binding.tvPlay.setText("Pause")
                binding.progressText.isEnabled = false
                // Marks the timer as counting down, so the next press pauses it.
                isTimerPaused = true
                isNewStart = false
                isServiceRunning = true


            }
            //resume timer
            else {
                // Resume branch, reached after a pause or after connecting to a service that was
                // already paused.
                binding.btnPlayPause.setImageResource(R.drawable.ic_pause)
                binding.pausedText.visibility = View.GONE
                binding.btnStop.visibility = View.GONE
                binding.btnReset.setImageResource(R.drawable.ic_reset)
                binding.tvReset.setText("Reset")
                var resumeTimerWork  = Intent(context, PomodoroService::class.java)
                // Takes the remaining time and length from the bound service rather than the local
                // fields, so a resume after returning to this screen continues the service's own
                // countdown.
                resumeTimerWork.putExtra("timeRemaining", mService?.timeLeft)
                resumeTimerWork.putExtra("totalDuration", mService?.totalDuration)
                resumeTimerWork.putExtra("isTimerPaused", false)
                mService?.totalDuration?.let { timeSelectedForPomo = it }
                binding.tvPlay.setText("Pause")
                Log.d(TAG, "mService?.timeLeft is ${mService?.timeLeft}")
                Log.d(TAG, "mService?.totalDuration is ${timeSelectedForPomo}")


                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    requireActivity().startForegroundService(resumeTimerWork)
                }



                // The local flag and the service's flag are set to opposite values here. Locally
                // true means running; the service's false means not paused.
                isTimerPaused = true
                mService?.isTimerPaused = false
                isServiceRunning = true
            }
        }

        // Uses the application context's AudioManager; this cast throws if the fragment is not
        // attached.
        val audioManager =
            context?.applicationContext?.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        binding.btnVolume.setOnClickListener {
            if (isMuted) {
                // adjustVolume acts on the active stream, and FLAG_SHOW_UI shows the system volume
                // panel. isMuted only tracks this button, not changes made elsewhere.
                audioManager.adjustVolume(AudioManager.ADJUST_UNMUTE, AudioManager.FLAG_SHOW_UI)
                binding.btnVolume.setImageResource(R.drawable.ic_volume_outline)
                binding.tvVolume.setText("Mute")
                isMuted = false
            } else {
                audioManager.adjustVolume(AudioManager.ADJUST_MUTE, AudioManager.FLAG_SHOW_UI)
                binding.btnVolume.setImageResource(R.drawable.ic_mute)
                binding.tvVolume.setText("Unmute")
                isMuted = true
            }
        }

        binding.btnReset.setOnClickListener {

            //stop the running timer, otherwise ask before resetting it
            if(!isTimerPaused && isServiceRunning) {
                onStopTimer()
            }
            else{

                var resetTimerWarningDialogue = Dialog(requireContext())
                resetTimerWarningDialogue.setContentView(R.layout.reset_timer_dialog)
                val dialogMsg = resetTimerWarningDialogue.findViewById<TextView>(R.id.tvDelMsg)
                dialogMsg.text = "Are you sure you want to reset this pomodoro task?"
                val no = resetTimerWarningDialogue.findViewById<Button>(R.id.btnNo)
                no.setOnClickListener {
                    resetTimerWarningDialogue.dismiss()
                }

                val yes = resetTimerWarningDialogue.findViewById<Button>(R.id.btnYes)
                yes.setOnClickListener {
                    resetTimer()
                    resetTimerWarningDialogue.dismiss()
                }

                resetTimerWarningDialogue.window?.setLayout(
                    (getWidth(requireContext()) / 100) * 90,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                resetTimerWarningDialogue.show()

            }
        }

        // Enter or Back drops focus from the task field.
        binding.etAddTask.setOnKeyListener { view, keyCode, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_BACK) {
                    binding.etAddTask.clearFocus()
                }
            }
            // Returning false leaves the key unconsumed, so normal text input and back handling
            // still happen.
            false
        }

    }

    //communication with the service to set up ui
    private val serviceConnectionPomo: ServiceConnection = object : ServiceConnection {

        // Fires after the binds in onResume or in the start branch. It syncs the local flags with
        // the service's state.
        override fun onServiceConnected(
            className: ComponentName,
            iBinder: IBinder
        ) {
            Log.d(TAG, "ServiceConnection: connected to service.")
            mService = (iBinder as TimerBinder).service
            mIsBound = true
            // A connection means the service runs, also when this fragment did not start it.
            isServiceRunning = true

            // A paused service restores the clock and length. isTimerPaused false with isNewStart
            // false makes the next play press resume.
            if(mService != null && mService?.isTimerPaused == true) {
                // The non-null check above makes these assertions hold; timeLeft is milliseconds,
                // for example 754000 shows "12:34".
                timeRemaining = mService?.timeLeft!!
                updateTimerProgress(mService?.timeLeft!!)
                timeSelectedForPomo = mService?.totalDuration!!
                isTimerPaused = false
                isNewStart = false
                binding.pausedText.visibility = View.VISIBLE
                Log.d(TAG, "onServiceConnected timeSelectedForPomo is ${timeSelectedForPomo}")

            } else {
                // A running service sets the flag to true, so the next play press sends a pause
                // instead of a new start.
                isTimerPaused = true
                isNewStart = false

            }
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            Log.d(TAG, "ServiceConnection: disconnected from service.")
            // Called when the service process goes away, not on unbindService. mService keeps the
            // last instance.
            mIsBound = false
        }
    }




    /**
     * Each resume binds and registers a receiver, and onPause undoes both, so broadcasts are
     * handled only while this screen is in front.
     */
    override fun onResume() {
        super.onResume()

        (activity as MainActivity).setBg()

        //make sure the action bar isn't shown
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar!!
        actionBar.hide()

        //set the bottom navigation bar to visible
        requireActivity().findViewById<View>(R.id.nav_view).visibility = View.VISIBLE

        Log.d(TAG, "onResume before bind")
        val serviceIntent = Intent(context, PomodoroService::class.java)
        // With flags 0 this only connects if the service already exists, so returning to the
        // screen picks up a running timer without starting one.
        requireActivity().bindService(
            serviceIntent,
            serviceConnectionPomo,
            0
        )

        //receiver for the timer's tick and finished broadcasts from the service
        timerReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent == null) return
                when (intent.action) {
                    "your.pkg.name.ACTION_TICK" -> {
                        // Ticks are ignored while the length is zero or negative.
                        if(timeSelectedForPomo > 0){
                            Log.d(TAG, "onReceive timeSelectedForPomo is not zero")
                            // timeLeft is in milliseconds and totalDuration in minutes; a missing
                            // extra reads as 0.
                            timeRemaining = intent.getLongExtra("timeLeft", 0)
                            timeSelectedForPomo = intent.getLongExtra("totalDuration", 0)
                            Log.d(TAG, "onReceive timeRemaining is ${timeRemaining}")
                            Log.d(TAG, "onReceive timeSelectedForPomo is ${timeSelectedForPomo}")
                            updateUIForTick(timeRemaining)
                        }


                    }
                    "your.pkg.name.ACTION_FINISHED" -> {

                        updateUIForTimerFinished()
                    }
                }
            }
        }

        // Register the receiver, for this app's broadcasts only
        requireActivity().registerReceiver(timerReceiver, IntentFilter("your.pkg.name.ACTION_TICK"), Context.RECEIVER_NOT_EXPORTED)
        // The same receiver listens for both actions, and the when above separates them.
        requireActivity().registerReceiver(
            timerReceiver,
            IntentFilter("your.pkg.name.ACTION_FINISHED"),
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    //getting the widths of the users screens
    private fun getWidth(context: Context): Int {
        // Full screen width in pixels, which the dialogs scale to 90 percent.
        return context.resources.displayMetrics.widthPixels

    }


    private fun updateTimerProgress(timeLeft: Long) {
        // Milliseconds to whole minutes and seconds: 1500000 gives 25 and 0, "25:00".
        val minutes = (timeLeft / 1000 / 60).toInt()
        val seconds = (timeLeft / 1000 % 60).toInt()

        binding.progressText.setText("${String.format("%02d", minutes)}:${String.format("%02d", seconds)}")



    }


    private fun updateUIForTick(timeLeft: Long) {

        // The bound service's length takes precedence over the value from the broadcast.
        mService?.totalDuration?.let { timeSelectedForPomo = it }
        // Total length in seconds. For 25 minutes this is 1500.
        val totalTime = timeSelectedForPomo * 60 // Convert to seconds
        val minutes = (timeLeft / 1000 / 60).toInt()
        val seconds = (timeLeft / 1000 % 60).toInt()

        Log.d(TAG, "updateUIForTick timeSelectedForPomo is $timeSelectedForPomo ")

        // Integer math in Long. With 1500 s total and 600000 ms left: 100 * (1500 - 600) / 1500 =
        // 60, so progress is 60f. A zero total throws ArithmeticException, which is caught.
        try{
            binding.progressCircular.progress =
                (100 * (totalTime - (timeLeft / 1000).toInt()) / totalTime).toFloat()
        }catch (e: ArithmeticException){
            Log.d(TAG, "timeSelectedForPomo is 0 inside catch")
        }

        binding.progressText.setText("${String.format("%02d", minutes)}:${String.format("%02d", seconds)}")

        binding.btnPlayPause.setImageResource(R.drawable.ic_pause)
    }




    /**
     * Handles the finish broadcast. It shows the completion message, resets the flags for a fresh
     * start and records the whole session.
     */
    private fun updateUIForTimerFinished() {
        binding.progressText.visibility = View.INVISIBLE
        binding.pausedText.visibility = View.VISIBLE
        binding.pausedText.text = "Task completed!"
        binding.ivCompleted.visibility = View.VISIBLE
        binding.btnPlayPause.setImageResource(R.drawable.ic_play)
        binding.btnStop.visibility = View.GONE
        binding.progressCircular.progress = 0f
        isTimerPaused = false
        isNewStart = true

        // An empty task field takes a numbered name from the "taskNumber" preference, default 1,
        // and stores the next number. The first unnamed task is "Task 1" and saves 2.
        if(binding.etAddTask.text.toString().isEmpty()){
            val prefs = requireActivity().getSharedPreferences("selectedSound", Context.MODE_PRIVATE)
            taskNumber  = prefs.getInt("taskNumber",1)
            taskName = "Task $taskNumber"
            val prefsEditor = prefs?.edit()
            prefsEditor?.putInt("taskNumber", ++taskNumber)
            prefsEditor?.apply()
        }
        else{
            taskName = binding.etAddTask.text.toString()
        }

        // Both duration arguments carry the full length in seconds, for example 25 minutes gives
        // 1500, and the last argument is true. A stopped task passes false instead.
        val pomodoro = Pomodoro(
            0,
            taskName,
            (timeSelectedForPomo * 60),
            (timeSelectedForPomo * 60),
            commonFunction.getFormattedTodayDate(),
            true
        )

        rowId = pomodoroViewModel.insertTask(pomodoro)
        binding.etAddTask.setText("")

        // After 2000 ms the completion message gives way to an enabled clock, so a new length can
        // be picked.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.pausedText.visibility = View.GONE
            binding.ivCompleted.visibility = View.GONE
            binding.progressText.visibility = View.VISIBLE
            binding.progressText.isEnabled = true

        },2000)


    }

    private fun resetTimer(){
        // Back to the 25-minute default; 1500000 ms is 25 * 60 * 1000.
        timeSelectedForPomo = 25
        timeRemaining = 1500000
        binding.progressText.setText("25:00")
        binding.progressCircular.progress = 0f
        binding.progressText.isEnabled = true
        binding.pausedText.visibility = View.GONE
        binding.btnPlayPause.setImageResource(R.drawable.ic_play)
        isTimerPaused = false
        isNewStart = true
        // The service is only unbound and stopped if this fragment started it or connected to it.
        // Values on the bound instance are cleared first so a late reconnect does not restore the
        // old timer.
        if (isServiceRunning){
            var stopServiceIntent = Intent(context, PomodoroService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mService?.timeLeft = 0
                mService?.totalDuration = 25
                requireActivity().unbindService(serviceConnectionPomo)
                requireActivity().stopService(stopServiceIntent)
                isServiceRunning = false
            }
        }
    }

    /**
     * Pairs with onResume. Without the unregister the receiver would keep updating the views while
     * another screen shows.
     */
    override fun onPause() {
        super.onPause()

        try {
            // Throws IllegalArgumentException if the receiver is not registered, which is caught
            // and logged.
            activity?.unregisterReceiver(timerReceiver)
        } catch (e: IllegalArgumentException) {
            Log.d(TAG, "unregister failed")
        }
        // onResume binds again. Reset and stop may have unbound already, which throws the same way.
        try {
            activity?.unbindService(serviceConnectionPomo)
        } catch (e: IllegalArgumentException) {
            Log.d(TAG, "unbind failed")
        }
    }

    /**
     * Asks for confirmation. On yes it records the partial session, clears the UI and flags, then
     * unbinds and stops the service.
     */
    private fun onStopTimer(){
        var stopTimerDialog = Dialog(requireContext())
        stopTimerDialog.setContentView(R.layout.reset_timer_dialog)
        val no = stopTimerDialog.findViewById<Button>(R.id.btnNo)
        no.setOnClickListener {
            stopTimerDialog.dismiss()
        }

        val yes = stopTimerDialog.findViewById<Button>(R.id.btnYes)
        yes.setOnClickListener {
            binding.progressText.setText("00:00")
            binding.pausedText.visibility = View.INVISIBLE
            binding.progressCircular.progress = 0f
            binding.btnPlayPause.setImageResource(R.drawable.ic_play)
            binding.btnStop.visibility = View.INVISIBLE
            binding.progressText.isEnabled = true
            isTimerPaused = false
            isNewStart = true
            binding.btnReset.setImageResource(R.drawable.ic_reset)

            // Length in seconds, compared below with the seconds left.
            val timeSelected = timeSelectedForPomo * 60
            if(binding.etAddTask.text.toString().isEmpty()){
                val prefs = requireActivity().getSharedPreferences("selectedSound", Context.MODE_PRIVATE)
                taskNumber  = prefs.getInt("taskNumber",1)
                taskName = "Task $taskNumber"
                val prefsEditor = prefs?.edit()
                prefsEditor?.putInt("taskNumber", ++taskNumber)
                prefsEditor?.apply()
            }
            else{
                taskName = binding.etAddTask.text.toString()
            }

            // Elapsed seconds are the length minus the seconds left: 1500 - 900000 / 1000 = 600
            // for a 25-minute timer with 15 minutes remaining.
            val pomodoro = Pomodoro(0, taskName, timeSelected, timeSelected - (timeRemaining/1000), commonFunction.getFormattedTodayDate(), false)
            rowId = pomodoroViewModel.insertTask(pomodoro)
            val intent = Intent(context, PomodoroService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Clearing the bound instance's values before unbinding keeps a later connection
                // from restoring this timer. As in resetTimer, this only runs on API 26 and above.
                mService?.timeLeft = 0
                mService?.totalDuration = 25
                requireActivity().unbindService(serviceConnectionPomo)
                requireActivity().stopService(intent)
                isServiceRunning = false
            }
            stopTimerDialog.dismiss()
        }

        stopTimerDialog.window?.setLayout(
            (getWidth(requireContext()) / 100) * 90,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        stopTimerDialog.show()
    }




}
