package app.util

import app.base.PartnerBindingFragment

/**
 * The user's own sign-out from a screen (after deleting the account): the view model clears the
 * session and stored data, and the screen's router leads to login, as the settings screen's
 * logout does.
 */
fun PartnerBindingFragment<*, *, *>.onUserTriggeredSignOut(voluntary: Boolean) {
    viewModel.logout(voluntary)
    router.logout(false)
}
