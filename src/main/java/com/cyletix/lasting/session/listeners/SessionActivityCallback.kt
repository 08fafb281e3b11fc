/*
 * Lets a caller show or hide a session header and animate its title's alpha.
 */
package com.cyletix.lasting.session.listeners

interface SessionActivityCallback {

    fun showSessionHeader(show: Boolean)

    fun animateHeaderTitle(title: String, alpha: Float)

}
