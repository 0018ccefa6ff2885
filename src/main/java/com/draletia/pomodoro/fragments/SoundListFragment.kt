/*
 * Shows a fixed list of sound names and remembers which one the user picked. onViewCreated styles
 * the action bar and hides the activity's nav_view, then builds a SoundListAdapter seeded with the
 * index stored under "selectedSound". onStop reads the adapter's current selection and writes it
 * back under the same key in the same preferences file that ProfileFragment uses for dark mode. A
 * pick therefore survives leaving and returning to the screen, provided onViewCreated has run
 * before onStop, since adapter is lateinit.
 */
package com.draletia.pomodoro.fragments

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.pomodoro.R
import com.draletia.pomodoro.adapter.SoundListAdapter
import com.draletia.pomodoro.databinding.FragmentSoundListBinding

class SoundListFragment : Fragment() {

    private lateinit var binding: FragmentSoundListBinding
    /**
     * Created in onViewCreated and read again in onStop to save the selection.
     */
    private lateinit var adapter: SoundListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSoundListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val drawable : ColorDrawable
        val uiModeFlags = requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // Picks the action bar color from the masked night bits: the window color in night mode,
        // white in day mode, and black when the mode is undefined.
        when (uiModeFlags) {
            Configuration.UI_MODE_NIGHT_YES -> {
                drawable =
                    ColorDrawable(requireContext().getColor(R.color.window_background_color))
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                drawable =
                    ColorDrawable(Color.WHITE)
            }
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                drawable =
                    ColorDrawable(Color.BLACK)
            }
            else -> {
                drawable =
                    ColorDrawable(Color.TRANSPARENT)
            }
        }
        val appCompatActivity = activity as AppCompatActivity?

        appCompatActivity?.supportActionBar?.show()
        appCompatActivity?.supportActionBar?.setHomeButtonEnabled(true)
        appCompatActivity?.supportActionBar?.setBackgroundDrawable(drawable)
        // Replaces the default up arrow with the app's back_arrow drawable while this screen is
        // shown.
        appCompatActivity?.supportActionBar?.setHomeAsUpIndicator(R.drawable.back_arrow)

        val root = appCompatActivity?.findViewById<RelativeLayout>(R.id.rlMain)
        root?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.window_background_color))

        val navView = appCompatActivity?.findViewById<View>(R.id.nav_view)
        // Hides the activity's nav_view while the list is open. Nothing in this class makes it
        // visible again.
        navView?.visibility = View.GONE

        // The four names are fixed, so stored indices run 0 to 3.
        val soundList = arrayListOf<String>(
            "Sound name 1",
            "Sound name 2",
            "Sound name 3",
            "Sound name 4"
        )
        val prefs = appCompatActivity?.getSharedPreferences(
            "selectedSound",
            Context.MODE_PRIVATE
        )
        // Returns -1 when no selection has been saved yet. It is null only when the fragment has
        // no activity, which the !! below then turns into an exception.
        val selectedPosition = prefs?.getInt("selectedSound",-1)

        adapter = SoundListAdapter(soundList,this,selectedPosition!!)
        adapter.setAllSoundList(soundList)
        binding.rvSoundList.adapter = adapter
        binding.rvSoundList.layoutManager = LinearLayoutManager(context)
    }

    override fun onStop() {
        super.onStop()
        val sp = activity?.getSharedPreferences(
            "selectedSound",
            Context.MODE_PRIVATE
        )
        val editor = sp?.edit()
        // Saving in onStop writes the selection whenever the screen leaves view, under the same
        // key that onViewCreated reads, so the next visit starts from it.
        editor?.putInt("selectedSound",adapter.getSelectedSound())
        editor?.apply()
    }
}
