/*
 * Declares one callback that is passed a link string.
 */
package com.cyletix.lasting.home.listeners

interface RetreatCardListener {
    fun onLearnMore(link: String)
}
