/*
 * Holds the listener that receives the rating card's taps.
 */
package com.cyletix.lasting.home.cells

import com.cyletix.lasting.home.listeners.HomeRatingListener

data class HomeRatingCell(
    val homeRatingListener: HomeRatingListener
)
