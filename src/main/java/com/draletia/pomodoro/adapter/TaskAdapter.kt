/*
 * Lists pomodoro tasks, showing each name with its completed and total time as minutes and
 * seconds. The time text is built at bind time from the task's stored second counts, and
 * setTaskList replaces the whole list and redraws it.
 */
package com.draletia.pomodoro.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draletia.pomodoro.R
import com.draletia.pomodoro.model.Pomodoro

class TaskAdapter(private var taskList: List<Pomodoro>):
RecyclerView.Adapter<TaskAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTaskName: TextView = itemView.findViewById(R.id.tvTaskName)
        val tvTaskDuration: TextView = itemView.findViewById(R.id.tvDuration)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.single_item_layout, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvTaskName.text = taskList[position].taskName
        holder.tvTaskDuration.text = convertSecondsToMinutes(position)
    }

    override fun getItemCount(): Int {
        return taskList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setTaskList(taskList: List<Pomodoro>){
        this.taskList = taskList
        notifyDataSetChanged()
    }

    /**
     * Splits both counts into minutes and seconds by integer division and remainder, padding each
     * part to two digits. Example: 125 completed and 1500 total give "02:05 mins / 25:00 mins".
     */
    private fun convertSecondsToMinutes(position: Int):String{
        val minutesPartTotal = taskList[position].totalTime / 60
        val secondsPartTotal = taskList[position].totalTime % 60

        val minutesPartCompleted = taskList[position].timeCompleted / 60
        val secondsPartCompleted = taskList[position].timeCompleted % 60

        // The %02d format only sets a minimum width, so 6000 seconds shows as "100:00" rather than
        // being cut to two digits.
        val newMinutesCompleted = String.format("%02d", minutesPartCompleted)
        val newSecondsCompleted = String.format("%02d", secondsPartCompleted)
        val newMinutesTotal = String.format("%02d", minutesPartTotal)
        val newSecondsTotal = String.format("%02d", secondsPartTotal)

        return "$newMinutesCompleted:$newSecondsCompleted mins / $newMinutesTotal:$newSecondsTotal mins"
    }
}
