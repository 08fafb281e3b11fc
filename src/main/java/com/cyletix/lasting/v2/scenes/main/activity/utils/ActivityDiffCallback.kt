package com.cyletix.lasting.v2.scenes.main.activity.utils

import androidx.recyclerview.widget.DiffUtil
import com.cyletix.lasting.v2.scenes.main.activity.cells.ActivityCell

/** Rows are the same activity when the ids match, and unchanged while read state and text are. */
class ActivityDiffCallback : DiffUtil.ItemCallback<ActivityCell>() {

    override fun areItemsTheSame(oldItem: ActivityCell, newItem: ActivityCell): Boolean =
        oldItem.activity.id == newItem.activity.id

    override fun areContentsTheSame(oldItem: ActivityCell, newItem: ActivityCell): Boolean =
        oldItem.isRead == newItem.isRead &&
            oldItem.buttonText == newItem.buttonText &&
            oldItem.activity.description == newItem.activity.description
}
