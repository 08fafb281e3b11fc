/*
 * Host callbacks for toggling loading state and opening all workshops.
 */
package com.cyletix.lasting.workshops.listeners

interface WorkshopInteractionListener {
    fun onLoadingEvent(show: Boolean)

    fun onViewAllWorkshops()
}
