/*
 * Declares the auto-play and next-session navigation calls on top of NavigationView.
 */
package app.navigation

interface AutoPlayNavigator : NavigationView {

    fun showAutoPlay()
    fun showNextSession()
}
