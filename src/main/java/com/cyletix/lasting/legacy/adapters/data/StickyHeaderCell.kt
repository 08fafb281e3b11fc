package com.cyletix.lasting.legacy.adapters.data

/** The title of a sticky section header in the series and singles lists. */
data class StickyHeaderCell(val title: String)
