/*
 * Declares one no-argument, no-result callback, named for a see-all click.
 */
package com.cyletix.lasting.legacy.listeners

interface OnSeeAllListener {
    fun onSeeAllClicked()
}
