/*
 * Declares screen-level navigation on top of NavigationActions. It covers auth, the main tabs,
 * profile, settings, onboarding, premium paywalls, URLs, categories and workshops. Many methods
 * take an optional analytics property map that travels with the navigation.
 */
package app.navigation

import app.analytics2.AnalyticsValue
import session.NavigationActions

interface ScreenNavigator : NavigationActions {
    fun openSignIn()

    fun openSignUp()

    fun showHome()

    /**
     * The default map tags the call as coming from the home tab's featured classes section;
     * callers can pass their own map or null instead.
     */
    fun showHomeTab(
        properties: Map<String, Any>? = mapOf(
            "location" to AnalyticsValue.LOCATION_HOME_TAB,
            "path_tab" to AnalyticsValue.TAB_HOME,
            "path_tab_section_title" to AnalyticsValue.SECTION_FEATURED_CLASSES.displayName,
        ),
        animate: Boolean = false,
    )

    /**
     * The defaults match showHomeTab except for the section title, which names the my-classes
     * section.
     */
    fun showMyClassesTab(
        properties: Map<String, Any>? = mapOf(
            "location" to AnalyticsValue.LOCATION_HOME_TAB,
            "path_tab" to AnalyticsValue.TAB_HOME,
            "path_tab_section_title" to AnalyticsValue.SECTION_MY_CLASSES.displayName,
        ),
        animate: Boolean = false,
    )

    /**
     * Unlike the home and my-classes tabs, the courses, search and studio tabs have no defaults,
     * so callers must state properties and animation.
     */
    fun showCoursesTab(properties: Map<String, Any>?, animate: Boolean)

    fun showSearchTab(properties: Map<String, Any>?, animate: Boolean)

    fun showStudioTab(properties: Map<String, Any>?, id: Long)

    fun openProfile()

    fun openSettings()
    fun openNotifications()

    fun showOnboarding()

    /**
     * The three premium variants share the animate flag and an optional class ID; only the latter
     * two also take analytics properties, which have no default.
     */
    fun showPremiumPaywall(animate: Boolean, classId: Long? = null)

    fun showPremiumWithId(animate: Boolean, classId: Long? = null, analyticsProperties: Map<String, Any>?)

    fun showPremiumWithAnalytics(animate: Boolean, classId: Long? = null, analyticsProperties: Map<String, Any>?)

    fun openUrl(url: String)

    fun openDeepLink(url: String)

    fun goBack()

    fun setLoading(loading: Boolean)

    fun openCategory(category: String, categoryId: Long, showDropIns: Boolean)

    /**
     * categoryId defaults to null; workshopID and workshopEventId are both required.
     */
    fun showWorkshopDetails(
        workshopID: Long,
        workshopEventId: Long,
        categoryId: Long? = null,
        analyticsProperties: Map<String, Any>?,
    )

    fun trackScreen(properties: Map<String, Any>?)

    fun showWorkshopBooking(
        workshopEventId: Long,
        location: String?,
        landingPage: Int?,
        analyticsProperties: Map<String, Any>?,
    )
}
