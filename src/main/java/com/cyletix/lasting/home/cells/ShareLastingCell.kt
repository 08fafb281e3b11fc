/*
 * Holds the share card's listener as its only value.
 */
package com.cyletix.lasting.home.cells

import com.cyletix.lasting.home.listeners.OnShareCardListener

data class ShareLastingCell(
  val shareCardListener: OnShareCardListener
)
