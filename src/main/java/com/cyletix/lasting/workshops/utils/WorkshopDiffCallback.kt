/*
 * Decides for DiffUtil whether two workshop list cells are the same entry and whether their shown
 * data changed, so a list adapter can animate only real changes. Both methods first require the
 * exact same runtime class, then compare per cell type: a stable id or text for identity, and the
 * displayed fields for contents. Cell types with no branch count as the same item with unchanged
 * contents whenever their classes match.
 */
package com.cyletix.lasting.workshops.utils

import androidx.recyclerview.widget.DiffUtil
import com.cyletix.lasting.session.cells.SessionWorkshopCell
import com.cyletix.lasting.workshops.cells.BaseWorkshopCell
import com.cyletix.lasting.workshops.cells.WorkshopCategoryCell
import com.cyletix.lasting.workshops.cells.WorkshopCategorySectionCell
import com.cyletix.lasting.workshops.cells.WorkshopCell
import com.cyletix.lasting.workshops.cells.WorkshopTextCell
import com.cyletix.lasting.workshops.cells.WorkshopViewCategoryCell

class WorkshopDiffCallback : DiffUtil.ItemCallback<BaseWorkshopCell>() {

    override fun areItemsTheSame(oldItem: BaseWorkshopCell, newItem: BaseWorkshopCell): Boolean {
        // Different concrete classes are never the same item, so changing a cell's type always
        // yields a remove plus an insert rather than an in-place update.
        return if (oldItem::class == newItem::class) {
            // Each guard smart-casts newItem as well, and identity rests on one key field: a
            // WorkshopTextCell whose text changes is treated as a new item, while a WorkshopCell
            // keeping workshopId 7 but flipping isLocked stays the same item.
            when (oldItem) {
                is WorkshopTextCell if newItem is WorkshopTextCell -> oldItem.text == newItem.text
                is WorkshopCell if newItem is WorkshopCell -> oldItem.workshopId == newItem.workshopId
                is WorkshopCategoryCell if newItem is WorkshopCategoryCell -> oldItem.workshopId == newItem.workshopId
                is WorkshopViewCategoryCell if newItem is WorkshopViewCategoryCell -> oldItem.workshopCategoryId == newItem.workshopCategoryId
                is WorkshopCategorySectionCell if newItem is WorkshopCategorySectionCell -> oldItem.workshopCategoryId == newItem.workshopCategoryId
                is SessionWorkshopCell if newItem is SessionWorkshopCell -> {
                    oldItem.workshopId == newItem.workshopId
                }

                else -> true
            }
        } else {
            false
        }
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted; returning false makes the
     * adapter rebind that row in place instead of moving or replacing it.
     */
    override fun areContentsTheSame(oldItem: BaseWorkshopCell, newItem: BaseWorkshopCell): Boolean {
        return if (oldItem::class == newItem::class) {
            // Only the listed fields count: a WorkshopViewCategoryCell compares just
            // workshopCount, so a change in any other of its fields leaves the row without a
            // rebind.
            when (oldItem) {
                is WorkshopTextCell if newItem is WorkshopTextCell -> oldItem.text == newItem.text
                is WorkshopCell if newItem is WorkshopCell ->
                    oldItem.workshopId == newItem.workshopId &&
                            oldItem.startDate == newItem.startDate &&
                            oldItem.subInfoLabel == newItem.subInfoLabel &&
                            oldItem.buttonCTA == newItem.buttonCTA &&
                            oldItem.recordLink == newItem.recordLink &&
                            oldItem.liveLink == newItem.liveLink &&
                            oldItem.isActive == newItem.isActive &&
                            oldItem.isLocked == newItem.isLocked &&
                            oldItem.isEnabled == newItem.isEnabled

                is WorkshopCategoryCell if newItem is WorkshopCategoryCell ->
                    oldItem.workshopId == newItem.workshopId &&
                            oldItem.startDate == newItem.startDate &&
                            oldItem.subInfoLabel == newItem.subInfoLabel &&
                            oldItem.isBooked == newItem.isBooked &&
                            oldItem.position == newItem.position

                is WorkshopViewCategoryCell if newItem is WorkshopViewCategoryCell ->
                    oldItem.workshopCount == newItem.workshopCount

                is WorkshopCategorySectionCell if newItem is WorkshopCategorySectionCell ->
                    oldItem.position == newItem.position &&
                            oldItem.showViewCategories == newItem.showViewCategories &&
                            oldItem.workshopCategories.size == newItem.workshopCategories.size &&
                            oldItem.workshopCategories == newItem.workshopCategories

                is SessionWorkshopCell if newItem is SessionWorkshopCell ->
                    oldItem.isBooked == newItem.isBooked &&
                            oldItem.isLoading == newItem.isLoading

                else -> true
            }
        } else {
            false
        }
    }
}
