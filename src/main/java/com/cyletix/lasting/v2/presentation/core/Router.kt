package com.cyletix.lasting.v2.presentation.core

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment

@SuppressLint("RestrictedApi")
interface Router {
    /**
     * Defaults allow a bare logout(). In BaseRouterImpl, autoLogout adds an extra for the login
     * screen.
     */
    fun logout(autoLogout: Boolean = false, accountDeleted: Boolean = false, message: String? = null)

    fun close()

    fun back()

    fun exit()

    fun navigationUp(): Boolean

    fun isInRootScreen(): Boolean

    /**
     * True when the current destination's ID is in getBlockScreensSet.
     */
    fun shouldBlockBackScreen(): Boolean

    /**
     * Provide a list of the navigation locations (destination IDs of fragments) to disable back
     */
    val blockScreensSet: Set<Int>

    /**
     * @return Current displayed fragment
     */
    fun getCurrentFragment(): Fragment?
}
