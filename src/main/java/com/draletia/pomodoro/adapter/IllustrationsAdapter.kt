/*
 * Lists drawable resource IDs as tappable images. Tapping one navigates to the same preview
 * destination as the colour list, with a bundle marking an illustration and carrying its resource
 * ID. A checkmark appears on the item whose ID equals the "selectedIllustration" integer saved in
 * the "selectedSound" preferences. setAllIllustrationList replaces the list and redraws every row.
 */
package com.draletia.pomodoro.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.draletia.pomodoro.R

/**
 * Each entry is a drawable resource ID passed straight to setImageResource, so a plain integer
 * that is not a valid drawable fails when the row is bound.
 */
class IllustrationsAdapter(private var illustrationList: ArrayList<Int>,
                    private val fragment: Fragment
) :
    RecyclerView.Adapter<IllustrationsAdapter.ViewHolder>() {
    @SuppressLint("NotifyDataSetChanged")
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivSingleIllustration: ImageView = itemView.findViewById(R.id.ivSingleIllustration)
        val ivIllusChecked: ImageView = itemView.findViewById(R.id.ivCheckedIllus)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.single_illustration_iv, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder,
                                  @SuppressLint("RecyclerView") position: Int) {
        holder.ivSingleIllustration.setImageResource(illustrationList[position])
        // The bundle key "selectedIllustration" matches the preference key read below, so the
        // preview screen and this list refer to an illustration by the same resource ID.
        holder.ivSingleIllustration.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("illustration", true)
            bundle.putInt("selectedIllustration", illustrationList[position])
            NavHostFragment.findNavController(fragment).
            navigate(R.id.action_commonColorFragment_to_previewFragment, bundle)
        }
        val pref = fragment.requireActivity().getSharedPreferences(
            "selectedSound",
            Context.MODE_PRIVATE)

        // A recycled holder may still show the checkmark of another illustration.
        holder.ivIllusChecked.visibility = View.GONE
        // The contains check guards the read, so the default of getInt is never what gets
        // compared; without it, a row whose ID equalled the default would look checked when
        // nothing was saved.
        if (pref.contains("selectedIllustration")) {
            val illustration = pref.getInt("selectedIllustration", 0)
            if (illustration == illustrationList[position]) {
                holder.ivIllusChecked.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return illustrationList.size
    }

    /**
     * The adapter holds the passed list itself, not a copy, and a full refresh also re-evaluates
     * which row carries the checkmark.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setAllIllustrationList(illustrationList: ArrayList<Int>) {
        this.illustrationList = illustrationList
        notifyDataSetChanged()
    }
}
