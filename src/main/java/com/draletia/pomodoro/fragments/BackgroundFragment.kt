/*
 * Screen where the user chooses between solid colours and illustrations as a background. When its
 * view is created it paints the activity's main layout and styles the support action bar for the
 * current night mode. It then wires two buttons that both open the same colour screen, each
 * putting a different boolean key in the bundle.
 */
package com.draletia.pomodoro.fragments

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
import androidx.navigation.fragment.NavHostFragment
import com.draletia.pomodoro.R
import com.draletia.pomodoro.databinding.FragmentBackgroundBinding

class BackgroundFragment : Fragment() {
    private lateinit var binding: FragmentBackgroundBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with no parent, so the root is returned unattached and the
        // fragment manager adds it to the container.
        binding = FragmentBackgroundBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // rlMain is in the hosting activity's layout, not this fragment's, so it is looked up
        // through activity and skipped if the fragment has no activity.
        val mainLayout = activity?.findViewById<RelativeLayout>(R.id.rlMain)
        mainLayout?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.window_background_color))

        // Only the night bits of uiMode are compared. For example, with night mode on the masked
        // value is UI_MODE_NIGHT_YES and the bar takes window_background_color; night off gives
        // white, undefined gives black, and any other value gives transparent.
        val bgColor= when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_UNDEFINED -> Color.BLACK // Night mode is undefined
            Configuration.UI_MODE_NIGHT_NO -> Color.WHITE // Night mode is not active
            Configuration.UI_MODE_NIGHT_YES -> requireContext().getColor(R.color.window_background_color) // Night mode is active
            else -> {
                Color.TRANSPARENT
            }
        }
        (activity as AppCompatActivity?)?.supportActionBar?.show()
        (activity as AppCompatActivity?)?.supportActionBar?.setHomeButtonEnabled(true)
        (activity as AppCompatActivity?)?.supportActionBar?.setBackgroundDrawable(ColorDrawable(bgColor))
        (activity as AppCompatActivity?)?.supportActionBar?.setHomeAsUpIndicator(R.drawable.back_arrow)
        // Both buttons take the same navigation action; only the bundle key differs.
        binding.btnSolidColour.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("solidColors",true)
            val navController = NavHostFragment.findNavController(this@BackgroundFragment)
            navController.navigate(R.id.action_backgroundFragment_to_commonColorFragment,bundle)
        }
        // CommonColorFragment checks only the solidColors key, so this illustrations key reaches
        // its else branch.
        binding.btnIllustration.setOnClickListener{
            val bundle = Bundle()
            bundle.putBoolean("illustrations",true)
            val navController = NavHostFragment.findNavController(this@BackgroundFragment)
            navController.navigate(R.id.action_backgroundFragment_to_commonColorFragment,bundle)
        }
    }
}
