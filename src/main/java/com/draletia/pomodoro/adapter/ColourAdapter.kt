/*
 * Lists colour strings as tappable buttons, each painted with its parsed colour. Tapping one
 * navigates to the preview screen with a bundle marking a solid colour and carrying the colour
 * string. On each bind, the item whose string equals the "solidColor" value saved in the
 * "selectedSound" preferences gets a checkmark. setAllColorList swaps in a new list and redraws
 * every row.
 */
package com.draletia.pomodoro.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.draletia.pomodoro.R

/**
 * Each string must be a format Color.parseColor accepts, such as "#FF0000"; otherwise binding that
 * row throws IllegalArgumentException. The fragment supplies both the navigation controller and
 * the activity used to read preferences.
 */
class ColourAdapter(private var colorList: ArrayList<String>,
                    private val fragment: Fragment
    ) :
    RecyclerView.Adapter<ColourAdapter.ViewHolder>() {
    @SuppressLint("NotifyDataSetChanged")
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val btnColor: MaterialButton = itemView.findViewById(R.id.btnColour)
        val ivColorChecked: ImageView = itemView.findViewById(R.id.ivCheckedColor)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.single_colour_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.btnColor.setBackgroundColor(Color.parseColor(colorList[position]))
        // The click uses the position captured at bind time, so the colour sent is the one this
        // row was last bound with.
        holder.btnColor.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("solidColor", true)
            bundle.putString("selectedColor", colorList[position])
            NavHostFragment.findNavController(fragment).navigate(R.id.action_commonColorFragment_to_previewFragment, bundle)
        }

        val pref = fragment.requireActivity().getSharedPreferences(
            "selectedSound",
            Context.MODE_PRIVATE)

        // The checkmark is hidden first, so a recycled holder keeps none from another colour.
        holder.ivColorChecked.visibility = View.GONE
        // The match is an exact string comparison, so "#ff0000" and "#FF0000" count as different
        // colours and neither would show the checkmark for the other.
        if (pref.contains("solidColor")) {
            val colorSelected = pref.getString("solidColor","")
            if (colorSelected == colorList[position]) {
                holder.ivColorChecked.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    /**
     * The adapter keeps the given list itself rather than a copy and rebinds all rows, which also
     * recomputes which one is checked.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setAllColorList(colorList: ArrayList<String>) {
        this.colorList = colorList
        notifyDataSetChanged()
    }
}
