/*
 * Previews one chosen background before it is applied. The arguments hold either a solidColor flag
 * with a selectedColor hex string or an illustration flag with a selectedIllustration drawable id,
 * and the preview area is painted from them. The set button saves the choice to the
 * "selectedSound" preferences, asks MainActivity to reapply its background through setBg, and goes
 * home carrying the same flag. The bottom navigation is hidden while this screen is resumed.
 */
package com.draletia.pomodoro.fragments

import android.content.Context.MODE_PRIVATE
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.draletia.pomodoro.MainActivity
import com.draletia.pomodoro.R
import com.draletia.pomodoro.databinding.FragmentPreviewBinding

class PreviewFragment : Fragment() {
    private lateinit var binding: FragmentPreviewBinding
    /**
     * Filled from the arguments in onViewCreated and read again by the button listener, so the
     * saved value is the one shown in the preview.
     */
    private var selectedColour= ""
    /**
     * Stays 0 until an illustration argument is read; when that flag is set but the id is absent,
     * default_illus is used.
     */
    private var selectedIllustration= 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPreviewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mainLayout = activity?.findViewById<RelativeLayout>(R.id.rlMain)
        mainLayout?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.window_background_color))

        // Same night-mode choice as the background screen: night on gives window_background_color,
        // off gives white, undefined gives black, and any other value gives transparent.
        val bgColor= when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_UNDEFINED -> Color.BLACK // Night mode is undefined
            Configuration.UI_MODE_NIGHT_NO -> Color.WHITE // Night mode is not active
            Configuration.UI_MODE_NIGHT_YES -> requireContext().getColor(R.color.window_background_color) // Night mode is active
            else -> {
                Color.TRANSPARENT
            }
        }
        val appCompatActivity = activity as AppCompatActivity?
        appCompatActivity?.supportActionBar?.show()
        appCompatActivity?.supportActionBar?.setHomeButtonEnabled(true)
        appCompatActivity?.supportActionBar?.setBackgroundDrawable(ColorDrawable(bgColor))

        val args = this.arguments
        if (args?.getBoolean("solidColor",false) == true) {
            selectedColour = args.getString("selectedColor", "")
            Log.d("Preview fragment", "$selectedColour is selected color")
            // Color.parseColor throws IllegalArgumentException for a string it does not recognise
            // as a colour.
            binding.clPreview.setBackgroundColor(Color.parseColor(selectedColour))
        } else if (args?.getBoolean("illustration",false) == true) {
            selectedIllustration = args.getInt("selectedIllustration", R.drawable.default_illus)
            binding.clPreview.setBackgroundResource(selectedIllustration)
        }

        binding.btnSetBg.setOnClickListener{
            val bundle= Bundle()
            if (arguments?.getBoolean("solidColor", false) == true) {
                // Putting one key and removing the other in the same editor means that after
                // apply, only one of solidColor and selectedIllustration is left set by this path.
                val prefs = appCompatActivity?.getSharedPreferences("selectedSound", MODE_PRIVATE)?.edit()
                prefs?.putString("solidColor", selectedColour)
                prefs?.remove("selectedIllustration")
                prefs?.apply()
                bundle.putBoolean("solidColor",true)
            } else if (arguments?.getBoolean("illustration", false) == true) {
                val prefs = appCompatActivity?.getSharedPreferences("selectedSound", MODE_PRIVATE)?.edit()
                prefs?.putInt("selectedIllustration", selectedIllustration)
                prefs?.remove("solidColor")
                prefs?.apply()
                bundle.putBoolean("illustration",true)
            }

            (appCompatActivity as MainActivity).setBg()

            // The bundle carries the flag of whichever kind was saved, and is empty if neither
            // argument flag was set.
            val navController= NavHostFragment.findNavController(this@PreviewFragment)
            navController.navigate(R.id.action_previewFragment_to_homeFragment2,bundle)
        }
    }

    /**
     * Hides the bottom navigation while the preview is shown.
     */
    override fun onResume() {
        super.onResume()
        // nav_view belongs to the activity; hiding it in onResume hides it again each time this
        // screen comes back to the foreground.
        activity?.findViewById<View>(R.id.nav_view)?.visibility = View.GONE
    }
}
