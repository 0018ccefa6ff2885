/*
 * Grid of background choices opened from BackgroundFragment. A solidColors argument set to true
 * selects twelve hex colour strings shown through ColourAdapter. Otherwise nine drawable ids are
 * shown through IllustrationsAdapter and the colour picker is hidden. Either adapter receives this
 * fragment with its list, and the grid shows three items per row.
 */
package com.draletia.pomodoro.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.draletia.pomodoro.R
import com.draletia.pomodoro.adapter.ColourAdapter
import com.draletia.pomodoro.adapter.IllustrationsAdapter
import com.draletia.pomodoro.databinding.FragmentCommonColorBinding

class CommonColorFragment : Fragment() {
    private lateinit var binding: FragmentCommonColorBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommonColorBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mainLayout = activity?.findViewById<RelativeLayout>(R.id.rlMain)
        mainLayout?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.window_background_color))

        // Both lists are built fresh on each onViewCreated, so coming back to this screen makes
        // new lists instead of adding to old ones.
        val colorList = ArrayList<String>()
        val illustrationList= ArrayList<Int>()
        val bundle= arguments
        // A missing bundle or a missing key both give false here, so any arrival without
        // solidColors set to true takes the illustration branch.
        if (bundle?.getBoolean("solidColors") == true){
            (requireActivity() as AppCompatActivity).supportActionBar?.title="Solid colors"
            colorList.add("#0000FF")
            colorList.add("#808080")
            colorList.add("#008000")
            colorList.add("#E05690")
            colorList.add("#800080")
            colorList.add("#FF0000")
            colorList.add("#FFBF00")
            colorList.add("#008080")
            colorList.add("#000080")
            colorList.add("#800000")
            colorList.add("#454545")
            colorList.add("#B9336B")

            val adapter= ColourAdapter(colorList,this@CommonColorFragment)
            // Setting null first detaches whatever adapter the RecyclerView held before the new
            // one is set.
            binding.rvColorList.adapter= null
            binding.rvColorList.adapter=adapter
            binding.rvColorList.layoutManager= GridLayoutManager(context,3)
            // The same list given to the constructor is passed again after the adapter is
            // attached.
            adapter.setAllColorList(colorList)
        }
        else{
            (requireActivity() as AppCompatActivity).supportActionBar?.title="Illustration"
            illustrationList.add(R.drawable.starry_forest_and_lake)
            illustrationList.add(R.drawable.ic_orange_illustration)
            illustrationList.add(R.drawable.deer_illus)
            illustrationList.add(R.drawable.ic_night_moon)
            illustrationList.add(R.drawable.mountains_starry)
            illustrationList.add(R.drawable.purple_landscape)
            illustrationList.add(R.drawable.river_road)
            illustrationList.add(R.drawable.sun_mountains)
            illustrationList.add(R.drawable.ocean)

            // The picker is hidden only in this branch, so it stays visible for solid colours.
            binding.colorPicker.visibility= View.GONE


            val adapter= IllustrationsAdapter(illustrationList,this@CommonColorFragment)
            binding.rvColorList.adapter= null
            binding.rvColorList.adapter=adapter
            binding.rvColorList.layoutManager= GridLayoutManager(context,3)
            adapter.setAllIllustrationList(illustrationList)

        }
        // The listener is set in both branches; a picked colour only shows a short toast with its
        // hex string and is not stored or passed on here.
        binding.colorPicker.setColorListener { _, colorHexStr ->
            Toast.makeText(context,"colour selected is $colorHexStr",
                Toast.LENGTH_SHORT
            ).show()
        }

    }
}
