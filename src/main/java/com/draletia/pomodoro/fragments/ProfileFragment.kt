/*
 * Builds the settings screen. It applies a saved dark-mode choice, styles the host activity's
 * action bar and background, and wires rows that send feedback email, share the app, open the
 * store listing or privacy policy, and move to the background picker. The switch state lives in
 * the "selectedSound" preferences file, which SoundListFragment also uses. onViewCreated reads it
 * first, and the switch listener writes it back later, so the stored value is applied again the
 * next time the view is built.
 */
package com.draletia.pomodoro.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.draletia.pomodoro.R
import com.draletia.pomodoro.databinding.FragmentProfileBinding

class ProfileFragment : Fragment() {
    /**
     * Set in onCreateView and used only from onViewCreated onward, so the views are never touched
     * before inflation.
     */
    private lateinit var binding: FragmentProfileBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dark-mode flag shares this file with the selected sound index that SoundListFragment
        // stores. It defaults to false, so a first launch gets light mode.
        val prefs = requireActivity().getSharedPreferences("selectedSound", Context.MODE_PRIVATE)
        val isDarkMode = prefs.getBoolean("darkMode", false)
        if (isDarkMode) {
            // The switch is set here, before its listener is attached below, so this restore does
            // not fire the listener and rewrite the preference.
            binding.darkModeSwitch.isChecked = true
            // If the mode differs from the one in force, AppCompat can recreate the activity, and
            // this view is then built again under the new configuration.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            binding.darkModeSwitch.isChecked = false
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        val drawable : ColorDrawable
        // Masking keeps only the night bits of uiMode, so the when compares against the night
        // constants alone and ignores the screen type and other flags.
        val uiModeFlags = requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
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
        // With the safe calls below, every action bar and root step is skipped when the fragment
        // has no activity or the activity has no support action bar.
        val appCompatActivity = activity as AppCompatActivity?

        appCompatActivity?.supportActionBar?.show()
        appCompatActivity?.supportActionBar?.setHomeButtonEnabled(true)
        appCompatActivity?.supportActionBar?.setBackgroundDrawable(drawable)

        // rlMain belongs to the host activity, not this layout. Each screen repaints it so the
        // area behind the fragment matches the theme color.
        val root = appCompatActivity?.findViewById<RelativeLayout>(R.id.rlMain)
        root?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.window_background_color))

        // Text view click listener
        binding.tvFeedback.setOnClickListener {
            val addresses = arrayOf("support@pomodoro-maker.example")
            val intent = Intent(Intent.ACTION_SENDTO)
            // ACTION_SENDTO with a bare mailto URI narrows the matching apps to email clients. The
            // recipients travel separately as an array in EXTRA_EMAIL.
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_EMAIL, addresses)
            startActivity(intent)
        }

        binding.tvShareApp.setOnClickListener {
            val intent = Intent()
            // With no chooser wrapped around it, the system resolves this plain-text send against
            // any app that accepts text/plain.
            intent.action = Intent.ACTION_SEND
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "Hey check out my app at: https://play.google.com/store/apps/details?id=com.draletia.pomodoro"
            )
            intent.type = "text/plain"
            startActivity(intent)
        }

        binding.tvRateApp.setOnClickListener {
            // The market scheme needs a store app; without one, the store's web page opens.
            try {
                // Building the id from packageName keeps the link pointing at this app's listing
                // even if the application id changes.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + requireContext().packageName)
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().packageName)
                    )
                )
            }
        }

        binding.tvPolicy.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.pomodoro-maker.example/privacy-policy")
                )
            )
        }

        binding.tvBackground.setOnClickListener {
            // Navigation goes through the nav graph action, so the back stack and any transition
            // come from the graph.
            NavHostFragment.findNavController(this).navigate(R.id.action_profileFragment_to_backgroundFragment)
        }

        // Toggling applies the night mode at once and persists it with apply, which writes
        // asynchronously. The next onViewCreated restores the switch from this value.
        binding.darkModeSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                val editor = prefs.edit()
                editor.putBoolean("darkMode",true)
                editor.apply()
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                val editor = prefs.edit()
                editor.putBoolean("darkMode",false)
                editor.apply()
            }
        }
    }
}
