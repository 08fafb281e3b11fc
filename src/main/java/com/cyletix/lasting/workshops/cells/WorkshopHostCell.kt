package com.cyletix.lasting.workshops.cells

import com.cyletix.lasting.workshops.components.WorkshopHostLayout

/**
 * Host main layout cell
 */
data class WorkshopHostCell(
    val listener: WorkshopHostLayout.WorkshopHostListener,
    val hostId: Long,
    val imageUrl: String?,
    val description: String
)
