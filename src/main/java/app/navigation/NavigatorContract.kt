/*
 * Declares one navigator type that adds nothing beyond PartnerNavigator.
 */
package app.navigation

interface NavigatorContract : PartnerNavigator
