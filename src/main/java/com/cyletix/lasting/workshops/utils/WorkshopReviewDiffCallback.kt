package com.cyletix.lasting.workshops.utils

import androidx.recyclerview.widget.DiffUtil
import com.cyletix.lasting.workshops.cells.WorkshopReviewCell

/** Reviews are the same item when their ids match, and unchanged when all their fields match. */
class WorkshopReviewDiffCallback : DiffUtil.ItemCallback<WorkshopReviewCell>() {

    override fun areItemsTheSame(oldItem: WorkshopReviewCell, newItem: WorkshopReviewCell): Boolean =
        oldItem.reviewId == newItem.reviewId

    override fun areContentsTheSame(oldItem: WorkshopReviewCell, newItem: WorkshopReviewCell): Boolean =
        oldItem == newItem
}
