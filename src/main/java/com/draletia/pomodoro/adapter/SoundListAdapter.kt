/*
 * Shows a list of sound names, each with an icon that marks whether it is the selected one. The
 * starting selection comes from the constructor. Tapping an icon moves the selection and refreshes
 * the affected rows, and getSelectedSound reports the current index to the caller. Binding only
 * compares the row position with selectedPosition, so the click handler is where the selection
 * state changes.
 */
package com.draletia.pomodoro.adapter

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.draletia.pomodoro.R

class SoundListAdapter(private var soundList: ArrayList<String>, private val fragment: Fragment , private var selectedPosition: Int
) :
    RecyclerView.Adapter<SoundListAdapter.ViewHolder>() {

    private lateinit var mediaPlayer: MediaPlayer
    /**
     * Starts at -1 so the first tap can tell that there is no earlier tap to refresh.
     */
    private var lastSelectedPosition = -1

    @SuppressLint("NotifyDataSetChanged")

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivSound: ImageView = itemView.findViewById(R.id.ivSound)
        val tvSoundName: TextView = itemView.findViewById(R.id.tvSoundName)

        init {
            ivSound.setOnClickListener {
                // Refresh the old and new selection so only one item shows as selected
                notifyItemChanged(selectedPosition)
                selectedPosition = adapterPosition
                lastSelectedPosition =
                    if (lastSelectedPosition == -1) selectedPosition else {
                        notifyItemChanged(lastSelectedPosition)
                        selectedPosition
                    }
                notifyItemChanged(selectedPosition)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.single_sound_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvSoundName.text = soundList[position]
        if (position == selectedPosition) holder.ivSound.setImageResource(
            R.drawable.ic_selected_sound
        ) else holder.ivSound.setImageResource(R.drawable.ic_circle_outline)
    }

    override fun getItemCount(): Int {
        return soundList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAllSoundList(soundList: ArrayList<String>) {
        this.soundList = soundList;
        notifyDataSetChanged()
    }

    /**
     * Returns a list index, not a sound ID, so the caller must map it back through the same list
     * order the adapter was given.
     */
    fun getSelectedSound(): Int{
        return selectedPosition
    }

    private fun releaseMediaPlayer() {
        mediaPlayer.release()
    }
}
