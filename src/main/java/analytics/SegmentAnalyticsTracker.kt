/*
 * Sends user identity, events and user properties to a Segment client and a Firebase Crashlytics
 * instance, both kept in shared static fields on AnalyticsHolder and ComparisonUtil. The
 * constructor creates each one only while its field is still null, so every later tracker reuses
 * the first client and its integrations. Identify runs only while the stored auth token is
 * non-blank: it aliases, builds traits from the User, sends one identify, then sets the
 * Crashlytics user id and keys. Most methods check the client for null first, but trackEvent hands
 * straight off to AnalyticsHolder.track.
 */
package analytics

import android.app.Application
import android.content.Context
import com.garvovel.core.domain.model.User
import com.segment.analytics.Analytics
import com.segment.analytics.Traits
import com.segment.analytics.android.integrations.appsflyer.AppsflyerIntegration
import com.segment.analytics.android.integrations.firebase.FirebaseIntegration
import com.segment.analytics.android.integrations.mixpanel.MixpanelIntegration
import crashlytics.ComparisonUtil
import app.controller.DataController
import app.prefs.PreferenceStorage
import tracking.AnalyticsHolder
import app.util.AppUtils
import java.util.HashMap
import timber.log.Timber

class SegmentAnalyticsTracker(
    context: Context,
    private val preferenceStorage: PreferenceStorage
) : AnalyticsTracker {

    /**
     * The null checks make setup happen only once: a second tracker built with another context
     * keeps the existing Segment client and Crashlytics instance.
     */
    init {
        val log = Timber.Forest
        // Timber's tag applies only to the next log call, so the tag is set again before each d
        // call.
        log.tag(AppUtils.getClassNameOf(this))
        log.d("initialise")
        if (AnalyticsHolder.mSegment == null) {
            log.tag(AppUtils.getClassNameOf(AnalyticsHolder))
            log.d("initialise Segment tracker: [ Mixpanel | AppsFlyer | Firebase ]")
            // Segment client setup with its three integration factories
            AnalyticsHolder.mSegment = Analytics.Builder(context, WRITE_KEY)
                .use(FirebaseIntegration.FACTORY)
                .use(AppsflyerIntegration.FACTORY)
                .use(MixpanelIntegration.FACTORY)
                .logLevel(Analytics.LogLevel.VERBOSE)
                .trackApplicationLifecycleEvents()
                .build()
        }
        if (ComparisonUtil.mFirebaseCrashlytics == null) {
            log.tag(AppUtils.getClassNameOf(ComparisonUtil))
            log.d("initialise Firebase Crashlytics tracker")
            // FirebaseApp must be initialised before FirebaseCrashlytics.getInstance(), which
            // reads the default app.
            com.google.firebase.FirebaseApp.initializeApp(context)
            ComparisonUtil.mFirebaseCrashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance()
        }
    }

    override fun terminate() {
        val log = Timber.Forest
        log.tag(AppUtils.getClassNameOf(this))
        log.d("terminate")
        if (AnalyticsHolder.mSegment != null) {
            log.tag(AppUtils.getClassNameOf(AnalyticsHolder))
            log.d("terminating Segment tracker}")
            // Flush only uploads queued events. mSegment stays set, so tracking keeps working
            // after terminate.
            AnalyticsHolder.mSegment!!.flush()
        }
    }

    override fun identify(user: User) {
        val log = Timber.Forest
        // A non-blank auth token is the only test for being logged in. Without one, neither
        // Segment nor Crashlytics is touched and only a debug line is logged.
        if (!preferenceStorage.getAuthToken().isNullOrBlank()) {
            log.tag(AppUtils.getClassNameOf(this))
            log.d("identify user [" + user.id + "]")
            // Segment
            if (AnalyticsHolder.mSegment != null) {
                log.tag(AppUtils.getClassNameOf(AnalyticsHolder))
                log.d("initiating identify user [" + user.id + "] with user traits...")
                // Reads the current identity from Segment's persisted traits: userId if set, and
                // anonymousId when userId is null or empty.
                val valueMap = AnalyticsHolder.mSegment!!.analyticsContext.traits()
                var userId = valueMap.getString("userId")
                if (userId.isNullOrEmpty()) {
                    userId = valueMap.getString("anonymousId")
                }
                // When the stored id differs from user.id, for example an anonymousId left from
                // before login, user.id is aliased. When they already match, the stored id is
                // passed. When both lookups return null, no alias is sent.
                if (userId != null && userId != user.id.toString()) {
                    AnalyticsHolder.mSegment!!.alias(user.id.toString())
                } else if (userId != null) {
                    AnalyticsHolder.mSegment!!.alias(userId)
                }
                val userTraits = Traits()
                userTraits.putEmail(user.email)
                if (!user.firstName.isNullOrBlank()) {
                    userTraits.putFirstName(user.firstName)
                }
                if (!user.lastName.isNullOrBlank()) {
                    userTraits.putLastName(user.lastName)
                }
                // The full name is put only when both parts are non-blank. A first name with a
                // blank last name gives a first-name trait but no name trait.
                if (!user.firstName.isNullOrBlank()
                    && !user.lastName.isNullOrBlank()
                ) {
                    userTraits.putName(user.firstName.toString() + " " + user.lastName)
                }
                 if (user.gender != null) {
                    userTraits.putGender(
                        user.gender
                    )
                }
                userTraits.putValue("pairing", if (user.isPaired) "Paired" else "Not Paired")
                userTraits.putValue("pairing_code", user.partnerCode)
                val subscriptionType: String
                // The result is Premium if either this User or the user held by the DataController
                // singleton is premium. A null DataController user counts as not premium, which
                // gives Free.
                if (!user.isPremium) {
                    subscriptionType = if (DataController.getInstance().user?.isPremium != true) "Free" else "Premium"
                } else {
                    subscriptionType = "Premium"
                }
                userTraits.putValue("subscription_type", subscriptionType)
                if (user.organization != null) {
                    userTraits.putValue(
                        "organization",
                        user.organization
                    )
                }
                userTraits.putValue("app_version", "3.0.2")
                userTraits.putValue("push_notifications", "Enabled")
                // created_at is left out when createdAt is null, rather than sent empty.
                if (user.createdAt != null) {
                    userTraits.putValue(
                        "created_at",
                        AnalyticsHolder.formatDate(
                            user.createdAt!!,
                            "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
                        )
                    )
                }
                if (AnalyticsHolder.mSegment != null) {
                    log.tag(AppUtils.getClassNameOf(AnalyticsHolder))
                    log.d("identify user [" + user.id + "] with {" + userTraits.size + "} traits")
                    // Sends user.id with all the collected traits. The null third argument passes
                    // no options.
                    AnalyticsHolder.mSegment!!.identify(
                        user.id.toString(),
                        userTraits,
                        null
                    )
                }
            }

            //  Fire/Crashlytics
            if (ComparisonUtil.mFirebaseCrashlytics != null) {
                log.tag(AppUtils.getClassNameOf(ComparisonUtil))
                log.d("identify Firebase Crashlytics tracker")
                // Crashlytics attaches this user id and the keys below to crash reports sent after
                // this point.
                ComparisonUtil.mFirebaseCrashlytics!!.setUserId(user.id.toString())
                val email = user.email
                val crashlytics = ComparisonUtil.mFirebaseCrashlytics!!
                if (email != null) {
                    crashlytics.setCustomKey("email", email)
                }
                // Unlike the Segment traits, this uses null checks, not blank checks. A first name
                // with a null last name gives just the first name. A null first name gives no
                // username key, even when a last name exists.
                var userDisplayName: String? = null
                if (user.firstName != null && user.lastName != null) {
                    userDisplayName = user.firstName.toString() + " " + user.lastName
                } else if (user.firstName != null) {
                    userDisplayName = user.firstName
                }
                if (userDisplayName != null) {
                    crashlytics.setCustomKey("username", userDisplayName)
                }
            }
        } else {
            log.tag(AppUtils.getClassNameOf(this))
            log.d("user [" + user.id + "] is not logged in")
        }
    }

    /**
     * Sends the fixed "Open App" event through AnalyticsHolder.track with an empty list as its
     * properties, and only when the Segment client exists.
     */
    override fun trackOpenApp() {
        val message = "Open App"
        val numberOfArguments = 0
        val log = Timber.Forest
        log.tag(AppUtils.getClassNameOf(this))
        log.d("track event [$message] with no props [$numberOfArguments]")
        if (AnalyticsHolder.mSegment != null) {
            log.tag(AppUtils.getClassNameOf(AnalyticsHolder))
            log.d("tracking event: [$message] with no properties")
            AnalyticsHolder.track(
                message,
                emptyList()
            )
        }
    }

    /**
     * Adds arbitrary traits to the current Segment identity with an identify call that has no user
     * id, so the traits go to whatever id Segment already holds.
     */
    override fun trackUserProperties(userProperties: HashMap<String, Any>) {
        val log = Timber.Forest
        log.tag(AppUtils.getClassNameOf(this))
        log.d("track new user properties [" + userProperties.size + "]")
        if (AnalyticsHolder.mSegment != null) {
            log.tag(AppUtils.getClassNameOf(AnalyticsHolder))
            log.d("tracking additional user properties: {" + userProperties.size + "}")
            val newUserProps = Traits()
            // Segment refuses an identify with neither a user id nor traits: an empty map sends nothing.
            if (userProperties.isNotEmpty()) {
                for (entry in userProperties.entries) {
                    newUserProps.putValue(entry.key, entry.value)
                }
                AnalyticsHolder.mSegment!!.identify(null, newUserProps, null)
            }
        }
    }

    /**
     * No null check on the Segment client happens here. The props map, null values included, goes
     * to AnalyticsHolder.track as given.
     */
    override fun trackEvent(event: String, props: Map<String, Any?>) {
        val numberOfArguments = props.size
        val log = Timber.Forest
        log.tag(AppUtils.getClassNameOf(this))
        log.d("track event [$event] with props [$numberOfArguments]")
        AnalyticsHolder.track(event, props)
    }

    /**
     * Clears identity state in both backends. The Segment client itself stays set, so tracking
     * continues after reset.
     */
    override fun reset() {
        val log = Timber.Forest
        log.tag(AppUtils.getClassNameOf(this))
        log.d("reset")
        //  segment
        if (AnalyticsHolder.mSegment != null) {
            log.tag(AppUtils.getClassNameOf(AnalyticsHolder))
            log.d("resetting Segment tracker")
            // Segment's reset removes the persisted traits of this client, stores a fresh set in
            // the cache and the context, and resets the integrations.
            AnalyticsHolder.mSegment!!.reset()
        }
        // fire/crashlytics
        if (ComparisonUtil.mFirebaseCrashlytics != null) {
            log.tag(AppUtils.getClassNameOf(ComparisonUtil))
            log.d("resetting Firebase Crashlytics tracker")
            // Overwrites the Crashlytics user id that identify set.
            ComparisonUtil.mFirebaseCrashlytics!!.setUserId("")
        }
    }

    companion object {
        /**
         * Passed to Analytics.Builder in init. It is used only when the first tracker builds the
         * shared client.
         */
        private const val WRITE_KEY = "YOUR_SEGMENT_WRITE_KEY"
    }
}
