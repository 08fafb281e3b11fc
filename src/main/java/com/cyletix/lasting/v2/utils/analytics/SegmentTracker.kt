/*
 * Wraps one Segment Analytics client, with Mixpanel, AppsFlyer and Firebase integrations, so the
 * app can identify users, record screens and events, and attach Taplytics experiment variations as
 * user traits. initialise must run first: every other public call checks whether the lateinit
 * client is set and does nothing if it is not. identify builds one Traits object from the User. If
 * a creation date exists, it is sent through trackUserCreatedEvent, which first adds sign-up date
 * traits; otherwise it is sent directly. Either way the same Traits object goes next to the
 * Taplytics callback, which identifies again with experiments merged in. trackEvent also re-sends
 * pairing state, and on "Open App" the organisation, before each track call.
 */
package com.cyletix.lasting.v2.utils.analytics

import android.content.Context
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.util.DateHelper
import com.cyletix.lasting.v2.extensions.TAG
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import com.segment.analytics.android.integrations.appsflyer.AppsflyerIntegration
import com.segment.analytics.android.integrations.firebase.FirebaseIntegration
import com.segment.analytics.android.integrations.mixpanel.MixpanelIntegration
import com.taplytics.sdk.Taplytics
import timber.log.Timber
import java.util.Calendar
import java.util.TimeZone

object SegmentTracker {
    /**
     * Set only by initialise; every reader checks isInitialized first, because reading it unset
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mSegment: Analytics

    fun initialise(context: Context) {
        // Repeated calls are no-ops, so at most one client is built or adopted for this object.
        if (!this::mSegment.isInitialized) {
            Timber.tag(TAG()).d("initialise Segment tracker: [ Mixpanel | AppsFlyer | Firebase | Taplytics ]")
            // One Segment client a process (a second with the same key is refused): the one
            // SegmentAnalyticsTracker built, else this one, kept for it in the same holder.
            mSegment = tracking.AnalyticsHolder.mSegment ?: Analytics.Builder(context, "YOUR_SEGMENT_WRITE_KEY")
                .trackApplicationLifecycleEvents() // Enable this to record certain application events automatically!
                .recordScreenViews() // Enable this to record screen views automatically!
                .use(MixpanelIntegration.FACTORY)
                .use(AppsflyerIntegration.FACTORY)
                .use(FirebaseIntegration.FACTORY)
                .logLevel(Analytics.LogLevel.VERBOSE)
                .build().also { tracking.AnalyticsHolder.mSegment = it }
        }
    }

    fun identify(user: User) {
        if (this::mSegment.isInitialized) {
            Timber.tag(TAG()).d("identify Segment tracker")
            // currentId is the user id held in Segment's traits, or the anonymous id when no user
            // id is stored yet.
            val currentId = mSegment.analyticsContext.traits().currentId()
            // A differing stored id is aliased to the new user id. For example, stored "abc" and
            // user 42 gives alias("42"). A matching id is aliased to itself, and a null id skips
            // aliasing.
            if (currentId != null && currentId != "${user.id}") {
                mSegment.alias("${user.id}", null)
            } else if (currentId != null) {
                mSegment.alias(currentId)
            }

            // Inside apply, this is the Traits being built, so the same object is passed on to
            // whichever send path runs below.
            val traits = Traits().apply {
                putEmail(user.email)
                // Null or blank names are left out instead of sent empty. A full name is added
                // only when both parts exist: "Ann" and "Lee" gives "Ann Lee".
                if (!user.firstName.isNullOrBlank()) {
                    putFirstName(user.firstName)
                }
                if (!user.lastName.isNullOrBlank()) {
                    putLastName(user.lastName)
                }
                if (!user.firstName.isNullOrBlank() && !user.lastName.isNullOrBlank()) {
                    putName("${user.firstName} ${user.lastName}")
                }
                if (user.gender != null) {
                    putGender(user.gender)
                }
                putValue("Pairing", if (user.isPaired()) "Paired" else "Not Paired")
                putValue("Pairing Code", user.partnerCode)
                // Subscription
                val subscriptionType = if (user.isPremium || DataController.shared().subscriptionActive) "Premium" else "Free"
                putValue("Subscription type", subscriptionType)
                if (user.organization != null) {
                    putValue("Organization", user.organization)
                }
                // Sent as a fixed literal string on every identify.
                putValue("app_version", "2.8.0")

                // createdAt decides which path makes the identify call. Both paths end by
                // requesting Taplytics experiments.
                if (user.createdAt != null) {
                    trackUserCreatedEvent(this, user)
                } else {
                    mSegment.identify("${user.id}", this, null)
                    appendTaplyticsRunningExperiments(user, this)
                }
            }
        }
    }

    /**
     * Adds three UTC date traits (exact creation time, start of sign-up week, start of sign-up
     * month), identifies with them, then appends experiments.
     */
    private fun trackUserCreatedEvent(traits: Traits, user: User) {
        Timber.tag(TAG()).d("tracking user created event")
        // Traits for Created Date, Sign up week, Sign up month
        traits.apply {
            // Each block starts from a fresh Calendar set to createdAt so the truncation done for
            // one trait does not carry into the next. If createdAt were null, the current time
            // would stay.
            var calendar = Calendar.getInstance()
            user.createdAt?.let {
                calendar.time = it
            }
            // Changing the zone after setting the time keeps the same instant but makes the field
            // reads and sets below work in UTC.
            calendar.timeZone = TimeZone.getTimeZone("UTC")
            putValue("Created at", DateHelper.getDateTimeString(calendar.time, "yyyy-MM-dd'T'HH:mm:ssZZZZZ"))

            calendar = Calendar.getInstance()
            user.createdAt?.let {
                calendar.time = it
            }
            calendar.timeZone = TimeZone.getTimeZone("UTC")
            // The time fields are zeroed and the day moved to the calendar's first weekday within
            // the same week. With Sunday first, a Wednesday sign-up becomes that week's Sunday.
            calendar.apply {
                set(Calendar.HOUR, 0)
                clear(Calendar.MINUTE)
                clear(Calendar.SECOND)
                clear(Calendar.MILLISECOND)
                set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
            }
            putValue("Week of sign up", DateHelper.getDateTimeString(calendar.time, "yyyy-MM-dd'T'HH:mm:ssZZZZZ"))

            calendar = Calendar.getInstance()
            user.createdAt?.let {
                calendar.time = it
            }
            calendar.timeZone = TimeZone.getTimeZone("UTC")
            // Same truncation, but the day of month is set to 1: a 17 March sign-up gives 1 March.
            calendar.apply {
                set(Calendar.HOUR, 0)
                clear(Calendar.MINUTE)
                clear(Calendar.SECOND)
                clear(Calendar.MILLISECOND)
                set(Calendar.DAY_OF_MONTH, 1)
            }
            putValue("Month of sign up", DateHelper.getDateTimeString(calendar.time, "yyyy-MM-dd'T'HH:mm:ssZZZZZ"))

            // The first identify of this path carries the date traits. The Taplytics step below
            // sends them again with experiments added.
            mSegment.identify("${user.id}", this, null)
        }
        appendTaplyticsRunningExperiments(user, traits)
    }

    private fun appendTaplyticsRunningExperiments(user: User, traits: Traits) {
        // Build type "release" and flavor "live"
        if ("release" == "release" && "live" == "live") {
            Timber.tag(TAG()).d("appending Tapltyics running experiments...")
            // The callback gets a map of experiment to variation. Null variations are skipped and
            // the rest are written into the same Traits object, so the identify inside resends
            // every earlier trait plus the experiments.
            Taplytics.getRunningExperimentsAndVariations { map ->
                for ((key, value) in map.entries) {
                    value?.let {
                        Timber.tag(TAG()).d("adding trait: [$key] with value: {$value}")
                        traits[key] = value // adding to main Segment call
                    }
                }
                mSegment.identify("${user.id}", traits, null)
            }
        }
    }

    /**
     * Segment's reset clears the stored user id and traits, so the next identify starts from a new
     * anonymous identity.
     */
    fun reset() {
        if (this::mSegment.isInitialized) {
            Timber.tag(TAG()).d("resetting Segment tracker")
            mSegment.reset()
        }
    }

    fun trackScreen(name: String, properties: Map<String, Any?>) {
        if (this::mSegment.isInitialized) {
            Timber.tag(TAG()).d("track screen [$name] with props [${properties.size}]")
            // Null values are dropped. If every value is null, the screen is still sent with an
            // empty Properties object rather than through the no-properties overload.
            if (properties.isNotEmpty()) {
                val screenProperties = Properties().apply {
                    // map is used only for its side effect of filling the Properties object; its
                    // result is discarded.
                    properties.entries.map { (key, value) ->
                        if (value != null) {
                            putValue(key, value)
                        }
                    }
                }
                mSegment.screen(name, screenProperties)
                return
            }
            mSegment.screen(name)
        }
    }

    fun trackEvent(event: String) {
        if (this::mSegment.isInitialized) {
            Timber.tag(TAG()).d("tacking event: [$event] with no properties")
            // Delegating with an empty list keeps the subscription and pairing enrichment for
            // events that have no properties.
            trackEvent(event, emptyList<Any>())
        }
    }

    fun trackEvent(event: String, properties: List<Any?>) {
        if (this::mSegment.isInitialized) {
            // With no current user, the event carries only the caller's properties: no Subscribed
            // flag and no traits update.
            val currentUser = DataController.shared().getCurrentUser()
            val props = Properties().apply {
                if (currentUser != null) {
                    // If "Open App" then update the organisation user trait too
                    if (event == "Open App") {
                        val organisation = currentUser.organization
                        if (organisation != null) {
                            Timber.tag(this@SegmentTracker.TAG()).d("adding organisation to user traits")
                            // Goes through trackUserProperties, which sends a separate identify
                            // containing only the Organization trait.
                            trackUserProperties(mapOf("Organization" to organisation))
                        }
                    }
                    // Add "Subscribed" [bool] property :
                    // true  if user.isPremium           ->  Overrule for Premium manually assigned users
                    // true  if subscription is active   ->  Premium via Payment subscription
                    // false if no Premium active        ->  Marked as "Free"
                    val subscribed: Boolean = currentUser.isPremium || DataController.shared().subscriptionActive
                    putValue("Subscribed", subscribed)
                    val traits = Traits().apply {
                        putValue("Pairing", if (currentUser.isPaired()) "Paired" else "Not Paired")
                    }
                    // Identify without an id updates traits on whatever identity Segment already
                    // holds.
                    mSegment.identify(traits)
                }
                if (properties.isNotEmpty()) {
                    // new usage: "List of Pair<String, Any?>"
                    if (properties.firstOrNull() is Pair<*, *>) {
                        Timber.tag(this@SegmentTracker.TAG()).d("tracking event (Pair<*,*>): [$event] with properties: {${properties.size}}")
                        properties.forEach {
                            if (it is Pair<*, *>) {
                                val key = it.first as String
                                val value = it.second
                                Timber.tag(this@SegmentTracker.TAG()).d("[$event] property: {$key -> $value}")
                                putValue(key, value)
                            }
                        }
                        // old usage: { key, value, key, value }
                    } else {
                        try {
                            Timber.tag(this@SegmentTracker.TAG()).d("tracking event (Other): [$event] with properties: {${properties.size / 2}}")
                            // The flat list is grouped in twos by index / 2. For example,
                            // ["plan","gold","count",3] gives [["plan","gold"],["count",3]].
                            val groupedList = properties.withIndex()
                                .groupBy { it.index / 2 }
                                .map { it.value.map { it.value } }
                            if (groupedList.isNotEmpty()) {
                                for (group in groupedList) {
                                    val groupIterator = group.iterator()
                                    if (groupIterator.hasNext()) {
                                        groupIterator.next()
                                        // With an odd-length list, the last group has one item, so
                                        // group[1] throws. The catch below logs it, and the pairs
                                        // already added stay in the event.
                                        val key = group[0] as String
                                        val value = group[1]
                                        Timber.tag(this@SegmentTracker.TAG()).d("[$event] property: {$key -> $value}")
                                        putValue(key, value)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // A failure here only drops the remaining pairs; the event is still
                            // tracked below.
                            Timber.tag(this@SegmentTracker.TAG()).w(e)
                        }
                    }
                }
            }
            // Sent after all enrichment, so Subscribed and the caller's properties go out together
            // in a single track call.
            mSegment.track(event, props)
        }
    }

    fun trackUserProperties(properties: Map<String, Any>) {
        if (this::mSegment.isInitialized) {
            Timber.tag(TAG()).d("tracking additional user properties: {${properties.size}}")
            val traits = Traits()
            // An empty map still results in an identify call with empty traits.
            if (properties.isNotEmpty()) {
                for ((key, value) in properties.entries) {
                    traits.putValue(key, value)
                }
            }
            mSegment.identify(traits)
        }
    }

    /**
     * flush pushes queued events out immediately; the client stays initialised and usable
     * afterwards.
     */
    fun terminate() {
        if (this::mSegment.isInitialized) {
            Timber.tag(TAG()).d("terminating Segment tracker}")
            mSegment.flush()
        }
    }
}
