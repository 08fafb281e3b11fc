/*
 * Declares the screens the login flow can open: sign-in, account creation, password recovery, the
 * two onboarding welcomes, organisation code and home.
 */
package com.cyletix.lasting.v2.presentation.routing

import com.cyletix.lasting.v2.presentation.core.Router

@Suppress("FunctionParameterNaming")
interface LoginRouter : Router {
    fun showLogin()

    /**
     * subscriptionCode is optional and defaults to null.
     */
    fun showCreateAccount(subscriptionCode: String? = null)

    fun showForgotPassword()

    fun showOnboardingWelcome()

    fun showOnboardingOrganisationWelcome()

    fun showOrganisationCode()

    fun showHome()
}
