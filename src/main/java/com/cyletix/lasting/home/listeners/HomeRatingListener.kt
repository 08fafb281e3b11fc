/*
 * Declares two no-argument callbacks, one for rating and one for cancelling.
 */
package com.cyletix.lasting.home.listeners

interface HomeRatingListener {
    fun onRateLasting()
    fun onCancelRating()
}
