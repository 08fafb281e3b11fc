/*
 * Picks a deeplink type from a link string and opens the screen for the one type it owns.
 * resolveType runs its checks in a fixed order. Message-like links become the MESSAGE unique type.
 * Activity feed, notification settings and notes links become DeeplinkRouter2 destinations.
 * Everything else is matched to a DeeplinkRouter.DefaultDeeplinkType after
 * UserSeriesApi.fetchUserSeries(null) is called. navigate opens MessageActivity for MESSAGE and
 * passes every other type to the parent class's navigate.
 */
package app.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.api.UserSeriesApi
import app.ui.anim.NoopIntentConsumerAlt
import com.cyletix.lasting.data.DeeplinkType
import com.cyletix.lasting.message.MessageActivity

object UniqueDeeplinkRouter : DeeplinkRouter2() {
    /**
     * MESSAGE is the only unique type, so the when in navigate has a single branch.
     */
    enum class UniqueDeeplinkType {
        MESSAGE,
    }

    override fun navigate(
        context: Context,
        type: DeeplinkType,
        deepLinkUrl: String,
        finish: Boolean,
        activitySessionId: String?
    ) {
        // The MESSAGE branch keeps the link as Intent data. It closes the caller only when finish
        // is true.
        if (type is DeeplinkType.UniqueDeeplinkTypes) {
            when (type.type) {
                UniqueDeeplinkType.MESSAGE -> {
                    val uri = Uri.parse(deepLinkUrl)
                    val intent = Intent(context, MessageActivity::class.java)
                    NoopIntentConsumerAlt.invoke(intent)
                    intent.data = uri
                    context.startActivity(intent, null)
                    if (finish && context is Activity) context.finish() else if (finish && (context as Any) is Fragment) (context as Any as Fragment).activity?.finish()
                }
            }
        } else {
            // Any non-unique type, including DefaultDeeplinkTypes, is passed on unchanged to the
            // parent class's navigate.
            super.navigate(context, type, deepLinkUrl, finish, activitySessionId)
        }


    }

    /**
     * Most checks split the string on "/" and test for an exact segment. For example,
     * "open/series/42" yields segments open, series and 42 and matches SERIES, while a "my_series"
     * segment would not. The first matching check wins, so a string with both an app and a series
     * segment resolves to APP.
     */
    fun resolveType(deepLinkUrl: String): DeeplinkType {
        return when {
            // Segments messages, chat and coaching_sessions all resolve to MESSAGE before any
            // other check runs.
            deepLinkUrl.split("/").contains("messages").or(
                deepLinkUrl.split("/").contains("chat").or(
                    deepLinkUrl.split("/").contains("coaching_sessions")
                )
            ) -> {
                DeeplinkType.UniqueDeeplinkTypes(UniqueDeeplinkType.MESSAGE)
            }

            else -> {
                if (deepLinkUrl.split("/").contains("activityfeed")) {
                    DeeplinkType.OtherDeeplinkTypes(DeeplinkRouter2.DeeplinkDestination.ACTIVITY)
                } else if (deepLinkUrl.contains("settings/notifications")) {
                    DeeplinkType.OtherDeeplinkTypes(DeeplinkRouter2.DeeplinkDestination.NOTIFICATIONS)
                } else if (deepLinkUrl.split("/").contains("notes")) {
                    DeeplinkType.OtherDeeplinkTypes(DeeplinkRouter2.DeeplinkDestination.NOTES)
                } else {
                    // Called for every link that reaches the default types, including UNKNOWN
                    // ones, before the type is chosen. Its result is not used here.
                    UserSeriesApi.fetchUserSeries(null)
                    when {
                        deepLinkUrl.split("/").contains("app") -> {
                            DeeplinkType.DefaultDeeplinkTypes(DeeplinkRouter.DefaultDeeplinkType.APP)
                        }

                        deepLinkUrl.split("/").contains("session_completed") -> {
                            DeeplinkType.DefaultDeeplinkTypes(DeeplinkRouter.DefaultDeeplinkType.SESSION_COMPLETED)
                        }

                        deepLinkUrl.split("/").contains("session") -> {
                            DeeplinkType.DefaultDeeplinkTypes(DeeplinkRouter.DefaultDeeplinkType.SESSION)
                        }

                        deepLinkUrl.split("/").contains("series") -> {
                            DeeplinkType.DefaultDeeplinkTypes(DeeplinkRouter.DefaultDeeplinkType.SERIES)
                        }

                        deepLinkUrl.contains("settings/account") -> {
                            DeeplinkType.DefaultDeeplinkTypes(DeeplinkRouter.DefaultDeeplinkType.ACCOUNT)
                        }

                        deepLinkUrl.contains("settings/my_data") -> {
                            DeeplinkType.DefaultDeeplinkTypes(DeeplinkRouter.DefaultDeeplinkType.MY_DATA)
                        }

                        // Exact segment matching keeps a purchased_workshops segment from matching
                        // this check.
                        deepLinkUrl.split("/").contains("workshops") -> {
                            DeeplinkType.DefaultDeeplinkTypes(DeeplinkRouter.DefaultDeeplinkType.WORKSHOPS)
                        }

                        deepLinkUrl.split("/").contains("purchased_workshops") -> {
                            DeeplinkType.DefaultDeeplinkTypes(DeeplinkRouter.DefaultDeeplinkType.PURCHASED_WORKSHOPS)
                        }

                        deepLinkUrl.split("/").contains("premium") -> {
                            DeeplinkType.DefaultDeeplinkTypes(DeeplinkRouter.DefaultDeeplinkType.PREMIUM)
                        }

                        deepLinkUrl.split("/").contains("magic_link") -> {
                            DeeplinkType.DefaultDeeplinkTypes(DeeplinkRouter.DefaultDeeplinkType.MAGIC_LINK)
                        }

                        else -> {
                            // A link with no known segment gives UNKNOWN, which
                            // DeeplinkRouter.navigate handles in its else branch.
                            DeeplinkType.DefaultDeeplinkTypes(DeeplinkRouter.DefaultDeeplinkType.UNKNOWN)
                        }
                    }
                }
            }
        }
    }
}
