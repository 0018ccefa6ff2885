/*
 * Offers a dark and a light choice for a solid background and hands the choice to the common color
 * screen. Both buttons navigate along the same nav action. Each passes an argument bundle that
 * holds a single true flag, "darkMode" or "lightMode", so the two taps differ only in which key is
 * present.
 */
package com.draletia.pomodoro.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.draletia.pomodoro.R
import com.draletia.pomodoro.databinding.FragmentSolidColorBinding

class SolidColorFragment : Fragment() {
    private lateinit var binding: FragmentSolidColorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSolidColorBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Repaints the host activity's rlMain root with the window color. The safe call skips this
        // when the fragment is detached.
        val root = activity?.findViewById<RelativeLayout>(R.id.rlMain)
        root?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.window_background_color))

        // Button click fun
        binding.btnDarkMode.setOnClickListener {
            val bundle = Bundle()
            // The light button sets a different key rather than darkMode=false, so reading
            // darkMode alone would not tell a light tap from a missing argument.
            bundle.putBoolean("darkMode",true)
            NavHostFragment.findNavController(this).navigate(R.id.action_solidColorFragment_to_commonColorFragment, bundle)
        }

        // Button click fun
        binding.btnLightMode.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("lightMode",true)
            NavHostFragment.findNavController(this).navigate(R.id.action_solidColorFragment_to_commonColorFragment, bundle)
        }
    }
}
