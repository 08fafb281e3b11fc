/*
 * Callback for a click on a list item, carrying its data.
 */
package com.cyletix.lasting.v2.common.listeners

interface OnBaseItemClicked<T> {
    fun onItemClicked(data: T)
}
