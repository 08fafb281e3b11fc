/*
 * Adapts many callback interfaces onto one object built from an integer type and an untyped
 * target: task failure listeners and continuations, Rx consumers, predicates and subscribers,
 * activity results, navigation reselection, deferred component delivery and a synchronization
 * critical section. Most overrides switch on type, cast target to the class that branch expects
 * and do that branch's work on it. The type value and the target class must therefore be chosen
 * together when an instance is created; a mismatched pair only fails, with a ClassCastException,
 * when the callback fires. The instance keeps no state of its own beyond these two fields, so
 * every read and write lands on the target or on shared singletons such as DataController and
 * EventBus. Several methods ignore type entirely and cast target directly.
 */
package app.session.ui

import android.app.Activity
import android.util.Log
import android.view.MenuItem

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.navigation.fragment.NavHostFragment

import app.analytics2.Analytics
import analytics.AnalyticsLocation

import com.cyletix.lasting.data.extensions.timeDifference
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.main.activity.ActivityFeedFragment
import com.cyletix.lasting.v2.scenes.main.explore.ExploreFragment
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity
import com.cyletix.lasting.v2.scenes.pairing.fragments.PartnerPreFillFragment
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.cyletix.lasting.v2.scenes.series.fragments.SeriesDetailFragment
import com.cyletix.lasting.v2.scenes.series.vm.SeriesDetailViewModel
import com.cyletix.lasting.v2.scenes.settings.fragments.MyAccountFragment
import com.cyletix.lasting.v2.scenes.settings.fragments.NotificationRemindersFragment
import com.cyletix.lasting.v2.scenes.settings.fragments.SettingsFragment
import com.cyletix.lasting.v2.scenes.workshops.fragments.WorkshopDetailFragment
import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopDetailViewModel
import com.google.android.datatransport.Event
import com.google.android.datatransport.Priority
import com.google.android.datatransport.Transport
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.abt.AbtException
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.inappmessaging.internal.CampaignCacheClient
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.firebase.inappmessaging.internal.Logging
import com.google.firebase.inappmessaging.internal.RateLimitProto
import com.google.firebase.inappmessaging.internal.RateLimiterClient
import com.google.firebase.inappmessaging.internal.TestDeviceHelper
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.perf.config.RemoteConfigManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.internal.firebase.inappmessaging.v1.CampaignProto
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.lasting.R

import app.controller.DataController

import events.EventChannel
import events.ResultHandler

import home.HomeFragment
import home.HomeLinkHandler

import inappmessaging.CampaignStream
import inappmessaging.DeferredComponentHolder

import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import logging.AppLogger

import logs.LogLevel
import logs.LogWriter

import more.MoreLinkHandler

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.json.JSONException

import reports.ReportSender

import start.StartLinkHandler

import storage.EventStoreTask

import tagging.ClassTags
import tagging.LogTags

import triggers.TriggerStreamModule

import ui.UiExtensions

/**
 * type picks the branch inside each callback and target is the object that branch casts and
 * operates on; neither value is checked when the instance is constructed.
 */
public class CallbackDispatcher(val type: Int, val target: Any)
    : OnFailureListener, ReportSender.Callback, ActivityResultCallback<Any?>,
    com.google.android.material.navigation.NavigationBarView.OnItemReselectedListener, SynchronizationGuard.CriticalSection<Any?>, ResultHandler,
    Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, Predicate<Any?>, FlowableOnSubscribe<Any?>,
    CampaignStream.Listener, SuccessContinuation<Any?, Any?>, EventChannel.Listener, Consumer<Any?> {

    // region OnFailureListener
    override fun onFailure(e: Exception) {
        // Types 0, 1, 2, 4, 6 and 8 each cast target to a different link-handling class, set the
        // logger tag from that class and then log the failure text, so the message is written
        // under the target's tag; nothing is rethrown, so the failure stops here.
        when (type) {
            0 -> {
                val listener = target as SessionBaseActivity
                AppLogger.tag(LogTags.tagOf(listener))
                AppLogger.log("getDynamicLink:onFailure: $e")
            }
            1 -> {
                val listener = target as StartLinkHandler
                AppLogger.tag(LogTags.tagOf(listener))
                AppLogger.log("getDynamicLink:onFailure: $e")
            }
            2 -> {
                val listener = target as HomeLinkHandler
                AppLogger.tag(LogTags.tagOf(listener))
                AppLogger.log("getDynamicLink:onFailure: $e")
            }
            4 -> {
                val listener = target as PartnerPairingActivity
                AppLogger.tag(LogTags.tagOf(listener))
                AppLogger.log("getDynamicLink:onFailure: $e")
            }
            6 -> {
                val listener = target as PremiumActivity
                AppLogger.tag(LogTags.tagOf(listener))
                AppLogger.log("getDynamicLink:onFailure: $e")
            }
            8 -> {
                val listener = target as MoreLinkHandler
                AppLogger.tag(LogTags.tagOf(listener))
                AppLogger.log("getDynamicLink:onFailure: $e")
            }
            20 -> {
                // Type 20 hands the failure to the wrapped MaybeEmitter, so a subscriber to that
                // Maybe receives it as its error.
                val listener = target as MaybeEmitter<*>
                listener.onError(e)
                listener.onComplete()
            }
            else -> {
                // Every type not matched above falls through to here, including 3, 5 and 7, and
                // needs target to be a RemoteConfigManager, which is passed to
                // RemoteConfigManager.b together with the exception.
                val listener = target as RemoteConfigManager
                RemoteConfigManager.b(listener, e)
            }
        }
    }
    // endregion

    // region Consumer
    override fun accept(t: Any?) {
        // Type 0 and the default branch replace the target client's cached Maybe with the newly
        // received value, so later reads of that cache get the latest emission; type 1 updates
        // test-device detection from a fetch response.
        when (type) {
            0 -> {
                val listener = target as ImpressionStorageClient
                listener.cachedImpressionsMaybe = Maybe.just(t as CampaignImpressionList)
            }
            1 -> {
                val listener = target as TestDeviceHelper
                val pendingEvents = t as FetchEligibleCampaignsResponse
                // Once a device is marked as a test device, this branch does nothing further, so
                // the fetch counter stops advancing.
                if (!listener.isTestDevice) {
                    val sharedPref = listener.sharedPreferencesUtils
                    // The counter is incremented only while isFreshInstall is true, because &&
                    // short-circuits. For example, starting from 0 on a fresh install, the fifth
                    // response brings fetchCount to 5 and clears the flag both in memory and in
                    // the fresh_install preference.
                    if (listener.isFreshInstall && ++listener.fetchCount >= 5) {
                        listener.isFreshInstall = false
                        sharedPref.setBooleanPreference("fresh_install", false)
                    }
                    // A single campaign flagged as a test campaign is enough to mark and persist
                    // the device as a test device; the return skips the remaining campaigns.
                    for (eventData in pendingEvents.messagesList) {
                        if ((eventData as CampaignProto.ThickContent).isTestCampaign) {
                            listener.isTestDevice = true
                            sharedPref.setBooleanPreference("test_device", true)
                            Logging.logi("Setting this device as a test device")
                            return
                        }
                    }
                }
            }
            else -> {
                // Any type other than 0 and 1 needs target to be a RateLimiterClient.
                val listener = target as RateLimiterClient
                listener.cachedRateLimts = Maybe.just(t as RateLimitProto.RateLimit)
            }
        }
    }
    // endregion

    // region FlowableOnSubscribe
    override fun subscribe(emitter: FlowableEmitter<Any?>) {
        val impl = target as TriggerStreamModule
        impl.triggers.javaClass
    }
    // endregion

    // region Continuation
    override fun then(task: Task<Any?>): Any? {
        // Type 17 copies the task's outcome into the target TaskCompletionSource and returns null;
        // every other type treats target as FirebaseRemoteConfig and returns a Boolean.
        when (type) {
            17 -> {
                val listener = target as TaskCompletionSource<Any?>
                if (task.isSuccessful) {
                    listener.setResult(task.result)
                } else {
                    // The precondition is that an unsuccessful task carries an exception; if it
                    // does not, the !! throws a NullPointerException.
                    listener.setException(task.exception!!)
                }
                return null
            }
            else -> {
                val listener = target as FirebaseRemoteConfig
                if (!task.isSuccessful) {
                    // If the activation task failed, the method returns false without touching the
                    // cache or the experiments.
                    return false
                }
                val cachedMemoryProfile = listener.fetchedConfigsCache
                // The in-memory fetched-config task is replaced under the cache object's lock.
                // The stored copy is then cleared outside that lock.
                synchronized(cachedMemoryProfile) {
                    cachedMemoryProfile.cachedContainerTask = Tasks.forResult(null)
                }
                cachedMemoryProfile.storageClient.clear()
                // A null result still returns true and only logs an error. A non-null result
                // pushes its ABT experiments to firebaseAbt when one is present.
                if (task.result != null) {
                    val snapshot = (task.result as ConfigContainer).abtExperiments
                    val abTesting = listener.firebaseAbt
                    if (abTesting != null) {
                        // Parse and update failures are logged and swallowed, so the method still
                        // returns true after them.
                        try {
                            abTesting.replaceAllExperiments(FirebaseRemoteConfig.toExperimentInfoMaps(snapshot))
                        } catch (e: JSONException) {
                            Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e)
                        } catch (e: AbtException) {
                            Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                        }
                    }
                } else {
                    Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                }
                return true
            }
        }
    }
    // endregion

    // region ActivityResultCallback
    override fun onActivityResult(result: Any?) {
        // Type 5 ignores result and only leaves the pre-fill screen: a SessionActivity host goes
        // back through its own navigateBack, and any other host through onBackPressed.
        when (type) {
            5 -> {
                val fragment = target as PartnerPreFillFragment
                if (fragment.requireActivity() is SessionActivity) {
                    (fragment.requireActivity() as SessionActivity).navigateBack()
                } else {
                    fragment.requireActivity().onBackPressed()
                }
            }
            7 -> {
                val fragment = target as SeriesDetailFragment
                val activityResult = result as ActivityResult
                // Type 7 goes on only when the launched activity reported RESULT_OK and the series
                // is not part of the recommendations flow.
                if (activityResult.resultCode == Activity.RESULT_OK &&
                    !(fragment.getViewModel() as SeriesDetailViewModel).isPartOfRecommendationsFlow
                ) {
                    val user = androidx.navigation.k0_2.q0(
                        (fragment.getViewModel() as SeriesDetailViewModel).userResult()
                    ) as User?
                    val isPremium = user != null && user.isPremium
                    if (!isPremium) {
                        // For a non-premium user, the shared DataController is created on first
                        // use and registered on the default EventBus if it is not already
                        // registered. A registration error is swallowed, and the premium-unlocked
                        // flag then decides whether to continue.
                        if (DataController.dataController == null) {
                            DataController.dataController = DataController()
                            try {
                                val eventBus = EventBus.getDefault()
                                if (!eventBus.isRegistered(DataController.dataController!!)) {
                                    EventBus.getDefault().register(DataController.dataController!!)
                                }
                            } catch (e: EventBusException) {
                                // a failed registration is ignored
                            }
                        }
                        // Without a premium user or an unlocked premium flag, the series is not
                        // started.
                        if (!DataController.dataController!!.isPremiumUnlocked) {
                            return
                        }
                    }
                    // When a user exists, its currentSeriesID is set to the loaded series id
                    // converted to Int, or to null when no series is loaded. This happens before
                    // addAndStartSeries; with no user, the series is still started if premium is
                    // unlocked.
                    if (user != null) {
                        val series = androidx.navigation.k0_2.q0(
                            (fragment.getViewModel() as SeriesDetailViewModel).seriesResult()
                        ) as Series?
                        user.currentSeriesID = series?.id?.toInt()
                    }
                    (fragment.getViewModel() as SeriesDetailViewModel).addAndStartSeries()
                }
            }
            // Type 10 reads result as the permission grant. A grant opens the image picker for any
            // image type; a refusal shows the storage permission text.
            10 -> {
                val fragment = target as MyAccountFragment
                val granted = result as Boolean
                if (granted) {
                    fragment.pickImageLauncher.launch("image/*", null)
                } else {
                    android.support.v4.media.a_2.A0(
                        fragment.context, null,
                        fragment.getString(R.string.storage_permission_text)
                    )
                }
            }
            11 -> {
                val fragment = target as NotificationRemindersFragment
                // Type 11 runs the stored pending action only when permission was granted, and
                // clears it in both cases so it cannot run on a later result.
                val granted = result as Boolean
                if (granted) {
                    fragment.pendingAction?.invoke()
                }
                fragment.pendingAction = null
            }
            else -> {
                // Every other type needs a WorkshopDetailFragment and does not read result. A
                // Workshop Exited event is tracked only when the workshop, the event and the start
                // date are all present, and workshopEventDuration is cleared afterwards whether or
                // not it was tracked.
                val fragment = target as WorkshopDetailFragment
                val workshop = androidx.navigation.k0_2.q0(
                    (fragment.getViewModel() as WorkshopDetailViewModel).workshopResult()
                ) as Workshop?
                val event = androidx.navigation.k0_2.q0(
                    (fragment.getViewModel() as WorkshopDetailViewModel).workshopEventResult()
                ) as WorkshopEvent?
                val workshopEventDuration = (fragment.getViewModel() as WorkshopDetailViewModel).workshopEventDuration
                // The start date is the second component of the duration pair; a null pair gives
                // null and skips tracking.
                val startDate = workshopEventDuration?.second as Date?
                if (workshop != null && event != null && startDate != null) {
                    val mAnalyticProperties = (fragment.getViewModel() as WorkshopDetailViewModel).mAnalyticProperties
                    // location falls back to the workshop detail page when the properties map has
                    // no location entry.
                    val location = mAnalyticProperties["location"] as AnalyticsLocation?
                        ?: AnalyticsLocation.LOCATION_WORKSHOP_DETAIL_PAGE
                    val pathTab = mAnalyticProperties["path_tab"] as AnalyticsLocation?
                    val pathTabSectionTitle = mAnalyticProperties["path_tab_section_title"] as String?
                    val pathSectionTitle = mAnalyticProperties["path_section_title"] as String?
                    val pathSubSectionTitle = mAnalyticProperties["path_sub_section_title"] as String?
                    val pathSubSubSectionTitle = mAnalyticProperties["path_sub_sub_section_title"] as String?
                    val analytics = Analytics
                    startDate.timeDifference(TimeUnit.SECONDS)
                    // Path titles equal to the workshop title become null so the path properties
                    // do not repeat it. For example, a path_section_title identical to
                    // workshop.title is sent as null, while a different one is passed through
                    // unchanged.
                    val sectionTitle = if (pathSectionTitle != workshop.title) pathSectionTitle else null
                    val subSubSectionTitle = if (pathSubSubSectionTitle != workshop.title) pathSubSubSectionTitle else null
                    val title = workshop.title
                    LogWriter.log(LogLevel.DEBUG, ClassTags.nameOf(analytics), null, "track WORKSHOP_EXITED event")
                    analytics.trackWorkshopEvent(
                        "Workshop Exited", workshop, event,
                        Analytics.pathProperties(
                            location, pathTab, pathTabSectionTitle, sectionTitle,
                            pathSubSectionTitle, subSubSectionTitle, title
                        ).toMutableMap()
                    )
                }
                (fragment.getViewModel() as WorkshopDetailViewModel).workshopEventDuration = null
            }
        }
    }
    // endregion

    // region SuccessContinuation
    override fun then(result: Any?): Task<Any?> {
        // Ignores result and wraps the target, which must be a ConfigFetchHandler.FetchResponse,
        // in an already-completed task.
        val fetchResponse = target as com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse
        return Tasks.forResult(fetchResponse)
    }
    // endregion

    // region CriticalSection
    override fun execute(): Any? {
        // Runs the target EventStoreTask and returns its value as the critical section's result.
        return (target as EventStoreTask).run()
    }
    // endregion

    // region Navigation item reselection
    override fun onNavigationItemReselected(item: MenuItem) {
        // Handles a tab being tapped again. Feed, explore and more scroll the currently shown
        // fragment of the expected class to the top, home delegates to the fragment's
        // reselectHome, and any other id does nothing.
        val homeFragment = target as HomeFragment
        val scope = GlobalScope
        when (item.itemId) {
            R.id.action_activity_feed -> {
                val navHostFragment = UiExtensions.navHostFragment(homeFragment) as NavHostFragment
                // A null result means no fragment of the expected class was found, so no scroll is
                // started.
                val fragment = UiExtensions.currentFragment(
                    homeFragment, navHostFragment, ActivityFeedFragment::class.java
                ) as ActivityFeedFragment?
                if (fragment != null) {
                    // The scroll runs on the main thread through the Main dispatcher, launched in
                    // GlobalScope, so it is not bound to the fragment's lifecycle.
                    scope.launch(Dispatchers.Main) {
                        fragment.scrollToTop()
                    }
                }
            }
            R.id.action_explore -> {
                val navHostFragment = UiExtensions.navHostFragment(homeFragment) as NavHostFragment
                val fragment = UiExtensions.currentFragment(
                    homeFragment, navHostFragment, ExploreFragment::class.java
                ) as ExploreFragment?
                if (fragment != null) {
                    scope.launch(Dispatchers.Main) {
                        fragment.scrollToTop()
                    }
                }
            }
            R.id.action_home -> {
                homeFragment.reselectHome()
            }
            R.id.action_more -> {
                val navHostFragment = UiExtensions.navHostFragment(homeFragment) as NavHostFragment
                val fragment = UiExtensions.currentFragment(
                    homeFragment, navHostFragment, SettingsFragment::class.java
                ) as SettingsFragment?
                if (fragment != null) {
                    scope.launch(Dispatchers.Main) {
                        fragment.scrollToTop()
                    }
                }
            }
        }
    }
    // endregion

    // region Payload sending
    fun sendPayload(bytes: ByteArray) {
        // target must be a Transport of byte arrays; the bytes are scheduled as a single event at
        // default priority.
        @Suppress("UNCHECKED_CAST")
        val transport = target as Transport<ByteArray>
        transport.schedule(Event.ofData(bytes, Priority.DEFAULT)) { }
    }
    // endregion

    // region DeferredHandler
    override fun handle(provider: Provider<Any?>) {
        // Type 16 logs at debug level when that is enabled, then publishes the newly available
        // Crashlytics native component into the proxy's availableNativeComponent. Any other type
        // stores provider.get() into the holder's component.
        when (type) {
            16 -> {
                val proxy = target as CrashlyticsNativeComponentDeferredProxy
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
                }
                val component = provider.get() as CrashlyticsNativeComponent
                proxy.availableNativeComponent.set(component)
            }
            else -> {
                val holder = target as DeferredComponentHolder
                holder.component = provider.get()
            }
        }
    }
    // endregion

    // region Predicate
    override fun test(t: Any?): Boolean {
        // Type 18 keeps a fetched campaign response only while the cache is fresh; every other
        // type keeps a campaign only while it is running, or always on a test device.
        var result = true
        when (type) {
            18 -> {
                val cacheClient = target as CampaignCacheClient
                val response = t as FetchEligibleCampaignsResponse
                val expiration = response.expirationEpochTimestampMillis
                val now = cacheClient.clock.now()
                val file = File(
                    cacheClient.application.applicationContext.filesDir,
                    "fiam_eligible_campaigns_cache_file"
                )
                // A nonzero expiration decides alone: the response stays valid while now is before
                // it. With zero, the cache file's age decides: a file modified at time T stays
                // valid until T plus 86,400,000 ms, and a missing file counts as valid.
                if (expiration != 0L) {
                    if (now < expiration) {
                        return result
                    }
                } else {
                    if (!file.exists()) {
                        return result
                    }
                    val lastModified = file.lastModified()
                    if (now < TimeUnit.DAYS.toMillis(1L) + lastModified) {
                        return result
                    }
                }
                return false
            }
            else -> {
                val trigger = target as InAppMessageStreamManager
                val event = t as CampaignProto.ThickContent
                // On a test device, every campaign passes regardless of its schedule.
                if (!trigger.testDeviceHelper.isTestDevice) {
                    val start: Long
                    val end: Long
                    if (event.payloadCase == CampaignProto.ThickContent.PayloadCase.VANILLA_PAYLOAD) {
                        start = event.vanillaPayload.campaignStartTimeMillis
                        end = event.vanillaPayload.campaignEndTimeMillis
                    } else if (event.payloadCase == CampaignProto.ThickContent.PayloadCase.EXPERIMENTAL_PAYLOAD) {
                        start = event.experimentalPayload.campaignStartTimeMillis
                        end = event.experimentalPayload.campaignEndTimeMillis
                    } else {
                        // On a non-test device, a campaign with neither a vanilla nor an
                        // experimental payload is rejected.
                        return false
                    }
                    val now = trigger.clock.now()
                    // Both bounds are exclusive: a campaign with start 1000 and end 2000 passes
                    // only for now from 1001 to 1999.
                    if (!(now > start && now < end)) {
                        result = false
                    }
                }
                return result
            }
        }
    }
    // endregion
}
