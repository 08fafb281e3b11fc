/*
 * Handles deeplinks for the activity feed screen: message-type unique links load messages through
 * the feed view model and then open, and links of other kinds go to the parent fragment.
 */
package com.cyletix.lasting.v2.scenes.main.activity

import activityfeed.ActivityFeedFragment2
import app.deeplink.DeeplinkRouter
import app.deeplink.UniqueDeeplinkRouter
import com.cyletix.lasting.data.DeeplinkType
import com.cyletix.lasting.v2.scenes.main.activity.vm.ActivityFeedViewModel

class ActivityFeedFragment : ActivityFeedFragment2() {

    override fun handleDeeplink(deeplinkUri: String) {
        val router = UniqueDeeplinkRouter
        val deeplinkType = router.resolveType(deeplinkUri)

        // Unique links of any type other than MESSAGE are dropped here, because the else branch
        // only covers non-unique types.
        if (deeplinkType is DeeplinkType.UniqueDeeplinkTypes) {
            if (deeplinkType.type == UniqueDeeplinkRouter.UniqueDeeplinkType.MESSAGE) {
                // A detached fragment has no context, so the link is then ignored.
                context?.let {
                    (viewModel as ActivityFeedViewModel).loadMessages()
                    DeeplinkRouter.open(router, it, deeplinkType, deeplinkUri)
                }
            }
        } else {
            super.handleDeeplink(deeplinkUri)
        }
    }
}
