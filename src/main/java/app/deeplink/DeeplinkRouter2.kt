/*
 * Sends deeplinks of the OtherDeeplinkTypes kind to a screen chosen by their destination and
 * passes every other type to the parent router's navigate. Each destination parses the URL into a
 * Uri, sets it as the intent data and starts the activity. NOTES opens SessionActivity and
 * attaches a serializable map that holds the analytics location. NOTIFICATIONS and ACTIVITY both
 * open MainActivity after handing the intent to NoopIntentConsumerAlt. In every branch the caller
 * is finished afterwards only when finishCaller is true.
 */
package app.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.analytics2.AnalyticsValue
import app.ui.anim.NoopIntentConsumerAlt
import com.cyletix.lasting.data.DeeplinkType
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import java.io.Serializable

abstract class DeeplinkRouter2: DeeplinkRouter() {

    enum class DeeplinkDestination {
        NOTES,
        NOTIFICATIONS,
        ACTIVITY
    }

    override fun navigate(
        context: Context,
        type: DeeplinkType,
        url: String,
        finishCaller: Boolean,
        location: String?
    ) {

        when (type) {
            is DeeplinkType.OtherDeeplinkTypes -> {
                when(type.type) {
                    DeeplinkDestination.NOTES -> {
                        val uri = Uri.parse(url)
                        val intent = Intent(context, SessionActivity::class.java)
                        // A null location leaves analyticsValue null, so the map then holds
                        // "location" mapped to null rather than leaving the key out.
                        val analyticsValue = location?.let { AnalyticsValue.fromDisplayName(it) }
                        intent.putExtra(
                            "ANALYTICS_PROPERTIES_EXTRA",
                                mapOf("location" to analyticsValue) as Serializable
                        )
                        intent.data = uri
                        context.startActivity(intent, null)
                        // The caller is finished only after startActivity has been called, so the
                        // new screen is already requested when the old one closes.
                        if (finishCaller && context is Activity) {
                            context.finish()
                        } else if (finishCaller && (context as Any) is Fragment) {
                            ((context as Any) as Fragment).activity?.finish()
                        }
                    }
                    DeeplinkDestination.NOTIFICATIONS -> {
                        val uri = Uri.parse(url)
                        val intent = Intent(context, MainActivity::class.java)
                        // The intent is handed over before its data is set, so the Uri is assigned
                        // after that call returns.
                        NoopIntentConsumerAlt(intent)
                        intent.data = uri
                        context.startActivity(intent, null)
                        if (finishCaller && context is Activity) {
                            context.finish()
                        } else if (finishCaller && (context as Any) is Fragment) {
                            ((context as Any) as Fragment).activity?.finish()
                        }
                    }

                    DeeplinkDestination.ACTIVITY -> {
                        val uri = Uri.parse(url)
                        val intent = Intent(context, MainActivity::class.java)
                        NoopIntentConsumerAlt(intent)
                        intent.data = uri
                        context.startActivity(intent, null)
                        if (finishCaller && context is Activity) {
                            context.finish()
                        } else if (finishCaller && (context as Any) is Fragment) {
                            ((context as Any) as Fragment).activity?.finish()
                        }
                    }
                }
            }
            else -> super.navigate(context, type, url, finishCaller, location)
        }
    }
}
