package com.cyletix.lasting.legacy.adapters.data

/** The title of the header section above a sticky list. */
data class HeaderCell(val title: String)
