/*
 * One callback taking the clicked view; ShareLastingPremiumCardLayout calls it on root taps.
 */
package com.cyletix.lasting.home.listeners

import android.view.View

interface OnShareCardListener {
    fun onShareCardClicked(view: View)
}
