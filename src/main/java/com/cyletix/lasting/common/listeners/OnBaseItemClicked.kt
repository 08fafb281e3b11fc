/*
 * Receives the clicked item, and in T lets a supertype handler accept subtypes.
 */
package com.cyletix.lasting.common.listeners

@Deprecated(message = "Use newer OnBaseItemClicked")
interface OnBaseItemClicked<in T> {
  fun onItemClicked(data: T)
}
