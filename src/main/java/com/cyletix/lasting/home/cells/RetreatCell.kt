/*
 * Pairs a retreat card's link with the listener that handles that card.
 */
package com.cyletix.lasting.home.cells

import com.cyletix.lasting.home.listeners.RetreatCardListener

data class RetreatCell(
  val retreatCardListener: RetreatCardListener,
  val link: String
)
