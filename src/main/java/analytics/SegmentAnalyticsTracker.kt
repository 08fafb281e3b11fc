package analytics

import android.app.Application
import android.content.Context
import com.garvovel.core.domain.model.User
import com.segment.analytics.Analytics
import crashlytics.ComparisonUtil
import data.DataController
import org.greenrobot.eventbus.EventBusException
import app.prefs.PreferenceStorage
import tracking.AnalyticsHolder
import app.util.AppUtils
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import timber.log.Timber

class SegmentAnalyticsTracker(
    context: Context,
    private val preferenceStorage: PreferenceStorage
) : AnalyticsTracker {

    /**
     * Both clients live in static holders, so only the first instance sets them up and later
     * instances reuse them. Building the Segment client a second time would fail the duplicate-tag
     * check below.
     */
    init {
        val log = Timber.Forest
        log.tag(AppUtils.getClassNameOf(this))
        log.d("initialise")
        if (AnalyticsHolder.mSegment == null) {
            log.tag(AppUtils.getClassNameOf(AnalyticsHolder))
            log.d("initialise Segment tracker: [ Mixpanel | AppsFlyer | Firebase ]")
            // Segment client setup with its three integration factories
            val factories = ArrayList<cr.e_2.a_2>()
            val defaultProjectSettings = com.segment.analytics.l0_2()
            // Both checks throw before the tag is registered, so a failed setup leaves no tag
            // behind.
            if (!dr.c_2.f(0, context, "android.permission.INTERNET")) {
                throw IllegalArgumentException("INTERNET permission is required.")
            }
            val application = context.applicationContext as Application
            if (dr.c_2.e(WRITE_KEY) == 0) {
                throw IllegalArgumentException("writeKey must not be empty.")
            }
            factories.add(br.a_2.n)
            val factory = zq.a_2.i ?: throw IllegalArgumentException("Factory must not be null.")
            factories.add(factory)
            factories.add(ar.a_2.d)
            val logLevel = Analytics.LogLevel.VERBOSE
                ?: throw IllegalArgumentException("LogLevel must not be null.")
            // without an explicit tag the write key serves as the client's tag
            val tag = if (dr.c_2.g(null)) WRITE_KEY else null
            val instances = Analytics.A
            // The tag registry is shared across the process. The check and the add happen under
            // one lock, so two concurrent builds cannot both pass.
            synchronized(instances) {
                if (instances.contains(tag)) {
                    throw IllegalStateException(
                        "Duplicate analytics client created with tag: " + tag
                            + ". If you want to use multiple Analytics clients, use a different writeKey or set a tag via the builder during construction."
                    )
                }
                instances.add(tag)
            }
            val options = v3.t(1)
            val networkExecutor = dr.c_2.a_2()
            val connectionFactory = com.segment.analytics.n_2()
            val crypto = com.segment.analytics.o_2()
            val stats = com.segment.analytics.j0_2()
            val client = com.segment.analytics.m_2(WRITE_KEY, connectionFactory)
            val projectSettingsCache = com.segment.analytics.e0_2.a_2(application, tag)
            val optOut = com.segment.analytics.i(dr.c_2.d(application, tag))
            val traitsCache = com.segment.analytics.k0_2.a_2(application, tag)
            // Stored traits are replaced with a fresh set when absent or when b() yields null, so
            // the context below always gets a value.
            if (!traitsCache.a.contains(traitsCache.c) || traitsCache.b() == null) {
                traitsCache.c(com.segment.analytics.k0_2.j())
            }
            val logger = cr.f_2("Analytics", logLevel)
            val analyticsContext = com.segment.analytics.h_2.j(application, traitsCache.b())
            // This latch is shared by the task started next and by the client.
            val advertisingIdLatch = CountDownLatch(1)
            com.segment.analytics.p_2(analyticsContext, advertisingIdLatch, logger).execute(application)
            val preferences = dr.c_2.d(application, tag)
            val deviceIdManager = com.segment.analytics.s_2(analyticsContext, preferences, CountDownLatch(1))
            val deviceId = deviceIdManager.c.getString("device.id", null)
            // A stored id is applied at once. Only a missing one needs the background lookup.
            if (deviceId != null) {
                deviceIdManager.b(deviceId)
            } else {
                // no stored device id yet: resolve it in the background
                val executor = deviceIdManager.a
                val future = executor.submit(com.segment.analytics.q_2(deviceIdManager))
                executor.execute(com.segment.analytics.r_2(deviceIdManager, future))
            }
            // The list is sized for the three factories plus h0_2.n, which goes first.
            val allFactories = ArrayList<cr.e_2.a_2>(factories.size + 1)
            allFactories.add(com.segment.analytics.h0_2.n)
            allFactories.addAll(factories)
            val analyticsExecutor = Executors.newSingleThreadExecutor()
            val lifecycle = androidx.lifecycle.n0_2.z.w
            AnalyticsHolder.mSegment = Analytics(
                application, networkExecutor, stats, traitsCache, analyticsContext, options, logger,
                tag, Collections.unmodifiableList(allFactories), client, projectSettingsCache, WRITE_KEY,
                analyticsExecutor, true, advertisingIdLatch, optOut, crypto, Collections.emptyList(),
                if (dr.c_2.h(null)) Collections.emptyMap() else Collections.unmodifiableMap(LinkedHashMap(null)),
                defaultProjectSettings, lifecycle, true, "api.segment.io/v1"
            )
        }
        if (ComparisonUtil.mFirebaseCrashlytics == null) {
            log.tag(AppUtils.getClassNameOf(ComparisonUtil))
            log.d("initialise Firebase Crashlytics tracker")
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
            AnalyticsHolder.mSegment!!.h(com.segment.analytics.t.a)
        }
    }

    override fun identify(user: User) {
        val log = Timber.Forest
        // Nothing reaches either tracker while no auth token is stored. The user is only logged.
        if (!preferenceStorage.authToken.isBlank()) {
            log.tag(AppUtils.getClassNameOf(this))
            log.d("identify user [" + user.id + "]")
            // Segment
            if (AnalyticsHolder.mSegment != null) {
                log.tag(AppUtils.getClassNameOf(AnalyticsHolder))
                log.d("initiating identify user [" + user.id + "] with user traits...")
                val valueMap = AnalyticsHolder.mSegment!!.h.q()
                // If the stored userId fails the g check, the anonymous id is used. A stored id
                // that differs from user.id is replaced, so stored "42" with user.id 7 calls
                // a("7"). A null id skips the call.
                var userId = valueMap.e("userId")
                if (dr.c_2.g(userId)) {
                    userId = valueMap.e("anonymousId")
                }
                if (userId != null && userId != user.id.toString()) {
                    AnalyticsHolder.mSegment!!.a(user.id.toString())
                } else if (userId != null) {
                    AnalyticsHolder.mSegment!!.a(userId)
                }
                val userTraits = com.segment.analytics.k0_2()
                userTraits.k(user.email)
                // Blank names are left out. The full name is set only when both parts are present,
                // so "Ann" and "Lee" give "Ann Lee".
                if (!user.firstName.isNullOrBlank()) {
                    userTraits.l(user.firstName)
                }
                if (!user.lastName.isNullOrBlank()) {
                    userTraits.n(user.lastName)
                }
                if (!user.firstName.isNullOrBlank()
                    && !user.lastName.isNullOrBlank()
                ) {
                    userTraits.o(user.firstName.toString() + " " + user.lastName)
                }
                 if (user.gender != null) {
                    userTraits.m(
                        user.gender
                    )
                }
                userTraits.q("pairing", if (user.isPaired) "Paired" else "Not Paired")
                userTraits.q("pairing_code", user.partnerCode)
                val subscriptionType: String
                // The user's own flag wins. Otherwise the shared DataController decides, and it is
                // created on first use.
                if (!user.isPremium) {
                    if (DataController.dataController == null) {
                        DataController.dataController = DataController()
                        try {
                            // Registering only when not yet registered keeps the same subscriber
                            // from being added twice.
                            if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(DataController.dataController)) {
                                org.greenrobot.eventbus.EventBus.getDefault().register(DataController.dataController)
                            }
                        } catch (e: EventBusException) {
                            // a failed event bus registration is ignored
                        }
                    }
                    subscriptionType = if (!DataController.dataController!!.isPremium) "Free" else "Premium"
                } else {
                    subscriptionType = "Premium"
                }
                userTraits.q("subscription_type", subscriptionType)
                if (user.organization != null) {
                    userTraits.q(
                        "organization",
                        user.organization
                    )
                }
                userTraits.q("app_version", "3.0.2")
                userTraits.q("push_notifications", "Enabled")
                // With no creation date the trait is omitted rather than sent empty.
                if (user.createdAt != null) {
                    userTraits.q(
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
                    AnalyticsHolder.mSegment!!.e(
                        user.id.toString(),
                        userTraits
                    )
                }
            }

            //  Fire/Crashlytics
            if (ComparisonUtil.mFirebaseCrashlytics != null) {
                log.tag(AppUtils.getClassNameOf(ComparisonUtil))
                log.d("identify Firebase Crashlytics tracker")
                ComparisonUtil.mFirebaseCrashlytics!!.c(user.id.toString())
                val email = user.email
                val customKeysAndValues = ComparisonUtil.mFirebaseCrashlytics!!.a
                if (email != null) {
                    customKeysAndValues.d("email", email)
                }
                var userDisplayName: String? = null
                // Unlike the Segment traits, only null names are excluded here, so blank names
                // pass through. A last name alone gives no username.
                if (user.firstName != null && user.lastName != null) {
                    userDisplayName = user.firstName.toString() + " " + user.lastName
                } else if (user.firstName != null) {
                    userDisplayName = user.firstName
                }
                if (userDisplayName != null) {
                    customKeysAndValues.d("username", userDisplayName)
                }
            }
        } else {
            log.tag(AppUtils.getClassNameOf(this))
            log.d("user [" + user.id + "] is not logged in")
        }
    }

    override fun trackOpenApp() {
        val message = "Open App"
        val numberOfArguments = 0
        val log = Timber.Forest
        log.tag(AppUtils.getClassNameOf(this))
        log.d("track event [$message] with no props [$numberOfArguments]")
        // Unlike trackEvent, this event is dropped while the Segment client is missing.
        if (AnalyticsHolder.mSegment != null) {
            log.tag(AppUtils.getClassNameOf(AnalyticsHolder))
            log.d("tracking event: [$message] with no properties")
            AnalyticsHolder.track(
                message,
                emptyList()
            )
        }
    }

    override fun trackUserProperties(userProperties: HashMap<String, Any>) {
        val log = Timber.Forest
        log.tag(AppUtils.getClassNameOf(this))
        log.d("track new user properties [" + userProperties.size + "]")
        if (AnalyticsHolder.mSegment != null) {
            log.tag(AppUtils.getClassNameOf(AnalyticsHolder))
            log.d("tracking additional user properties: {" + userProperties.size + "}")
            val newUserProps = com.segment.analytics.k0_2()
            if (userProperties.isNotEmpty()) {
                for (entry in userProperties.entries) {
                    newUserProps.q(entry.key, entry.value)
                }
            }
            // An empty map still makes this call, with no traits and no user id.
            AnalyticsHolder.mSegment!!.e(null, newUserProps)
        }
    }

    override fun trackEvent(event: String, props: Map<String, Any?>) {
        val numberOfArguments = props.size
        val log = Timber.Forest
        log.tag(AppUtils.getClassNameOf(this))
        log.d("track event [$event] with props [$numberOfArguments]")
        AnalyticsHolder.track(event, props)
    }

    override fun reset() {
        val log = Timber.Forest
        log.tag(AppUtils.getClassNameOf(this))
        log.d("reset")
        //  segment
        if (AnalyticsHolder.mSegment != null) {
            log.tag(AppUtils.getClassNameOf(AnalyticsHolder))
            log.d("resetting Segment tracker")
            val segment = AnalyticsHolder.mSegment!!
            // The persisted traits for this client's tag are removed before the cache entry, so no
            // stored traits outlive the reset.
            val editor = dr.c_2.d(segment.a, segment.j).edit()
            editor.remove("traits-" + segment.j)
            editor.apply()
            val traitsCache = segment.g
            traitsCache.a.edit().remove(traitsCache.c).apply()
            traitsCache.c(com.segment.analytics.k0_2.j())
            // The fresh traits are handed to segment.h as well, so it and the cache hold the same
            // set.
            segment.h.p(traitsCache.b())
            segment.h(com.segment.analytics.t.b_7)
        }
        // fire/crashlytics
        if (ComparisonUtil.mFirebaseCrashlytics != null) {
            log.tag(AppUtils.getClassNameOf(ComparisonUtil))
            log.d("resetting Firebase Crashlytics tracker")
            // This overwrites the id set in identify. The email and username keys keep their
            // values.
            ComparisonUtil.mFirebaseCrashlytics!!.c("")
        }
    }

    companion object {
        /**
         * This must be non-empty or init throws. It can serve as the client tag, so a second
         * client with the same key is rejected.
         */
        private const val WRITE_KEY = "YOUR_SEGMENT_WRITE_KEY"
    }
}
