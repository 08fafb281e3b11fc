package session

/**
 * Navigation operations for a screen host; logout defaults to a manual logout unless autoLogout is
 * passed as true.
 */
interface NavigationActions {

    /**
     * Whether the current destination is one of the top level destinations
     */
    val isTopLevelDestination: Boolean

    /**
     * True if the nav host's child back stack holds no entries.
     */
    val isAtStartDestination: Boolean

    /**
     * Read once during NavigationDelegate construction.
     */
    fun getTopLevelIds(): Set<Int>

    /**
     * Close the currently active screen
     */
    fun close()

    /**
     * Navigate back, falling back to the activity's back handling
     */
    fun navigateBack()

    /**
     * Navigate up from the current destination
     */
    fun navigateUp(): Boolean

    /**
     * Log out and return to the login screen
     */
    fun logout(autoLogout: Boolean = false)
}
