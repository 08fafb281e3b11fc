/*
 * Sets up the app process: it watches process foreground and background changes, builds a Redux
 * store through activity lifecycle callbacks, starts Koin and initialises the SDKs used for
 * analytics, messaging, attribution and remote config. The Redux state is saved to
 * StatePreferences and read back only when a saved bundle carries the hasAppState flag. Three
 * nullable flags record the lifecycle position, and the companion object turns them into a "Quit",
 * "Open" or "Background" label. The companion also gives access to the application context and the
 * store.
 */
package com.cyletix.lasting

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.ads.identifier.AdvertisingIdClient
import androidx.ads.identifier.AdvertisingIdInfo
import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import com.appsflyer.AppsFlyerLib
import com.cyletix.lasting.data.sources.common.StatePreferences
import app.remoteconfig.RemoteConfigValues
import com.cyletix.lasting.domain.Domain
import com.cyletix.lasting.domain.ReduxAppStateReducer
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.legacy.util.PreferencesHelper
import com.cyletix.lasting.shared.BuildConfig
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.state.ReduxAppState
import com.cyletix.lasting.utils.CrashlyticsTree
import app.di2.AllModules
import com.cyletix.lasting.v2.extensions.TAG
import com.cyletix.lasting.v2.utils.analytics.AnalyticsManager
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import com.google.android.gms.tasks.OnCompleteListener
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.MoreExecutors
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.taplytics.sdk.Taplytics
import io.alterac.blurkit.BlurKit
import io.branch.referral.Branch
import java.util.concurrent.Executors
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.fenronix.redux.Store
import net.fenronix.redux.implementation.android.ReduxActivityLifecycleCallbacks
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import timber.log.Timber

/**
 * Acts as the Redux state persistence listener, the process lifecycle observer and the WorkManager
 * configuration provider.
 */
open class ReduxLastingApplication : MultiDexApplication(),
    ReduxActivityLifecycleCallbacks.StatePersistenceListener<ReduxAppState>, LifecycleObserver, Configuration.Provider {

    /**
     * The tracker is resolved from Koin when first used, so it must not be read before setupKoin
     * has run in onCreate.
     */
    val analyticsTracker by inject<AnalyticsTracking>()
    private lateinit var mActivityLifecycleCallbacks: ReduxActivityLifecycleCallbacks<ReduxAppState>
    /**
     * Null until the first process ON_START, and true after it; getAppState reports "Quit" while
     * it is null.
     */
    private var hasAppBeenOpened: Boolean? = null
    private lateinit var mStatePreference: StatePreferences
    private var isAppBackgrounded: Boolean? = null
    /**
     * Holds the value isAppBackgrounded had before the latest ON_STOP, or true after a return from
     * the background; null straight after a cold start.
     */
    var wasAppBackgrounded: Boolean? = null
    var mainActivity: MainActivity? = null
    var sessionActivity: SessionActivity? = null

    val store: Store<ReduxAppState>?
        get() {
            // The isInitialized check lets callers ask for the store before onCreate has reached
            // setupRedux without getting an exception.
            return if (::mActivityLifecycleCallbacks.isInitialized) mActivityLifecycleCallbacks.store else null
        }

    init {
        // Set at construction, before onCreate, so the companion's getContext can return this
        // object from the start.
        instance = this
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        Timber.tag("ReduxLastingApplication").d("App in background")
        // The old value is copied before the flag is set. On the first stop after a cold start
        // isAppBackgrounded is false, so wasAppBackgrounded becomes false.
        wasAppBackgrounded = isAppBackgrounded
        isAppBackgrounded = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        // Only the first ON_START in a process finds hasAppBeenOpened null. Every later start is
        // treated as a return from the background.
        if (hasAppBeenOpened == null) {
            Timber.tag("ReduxLastingApplication").d("App has been opened from a killed state")
            hasAppBeenOpened = true
            isAppBackgrounded = false
            wasAppBackgrounded = null
        } else {
            Timber.tag("ReduxLastingApplication").d("App has been opened from a backgrounded state")
            wasAppBackgrounded = true
            isAppBackgrounded = false
        }
    }

    override fun onCreate() {
        // The observer is registered first, so the process ON_START that comes after onCreate is
        // always seen.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        super.onCreate()
        // Must be set before setupRedux, because this object is the persistence listener and
        // restoreState and saveState both read mStatePreference.
        this.mStatePreference = StatePreferences(this)
        setupRedux()
        // Koin starts after Redux but before setupTaplytics and onTerminate, which use the
        // injected analyticsTracker.
        setupKoin()
        setupBlurKit()
        setupTimber()
        setupAnalytics()
        setupEmojiConfig()
        setupBranchLogging()
        setupFirebaseInstanceId()
        setupAppsFlyerInfo()
        setupRemoteConfig()
        // Taplytics runs only in live release builds
        setupTaplytics()
    }

    /**
     * WorkManager reads this when it initialises on demand: its default process is the package
     * name with ":quiz_retry_process" appended, and it logs at verbose level.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setDefaultProcessName("$packageName:quiz_retry_process")
            .setMinimumLoggingLevel(Log.VERBOSE)
            .build()

    private fun setupTaplytics() {
        // The current user, if there is one, is identified with the tracker in every build type
        // and flavour. The SDK itself is started only under the check below.
        DataController.shared().currentUser?.let {
            analyticsTracker.identify(it)
        }
        if (BuildConfig.BUILD_TYPE == "release" && BuildConfig.FLAVOR == "live") {
            Taplytics.startTaplytics(this, "YOUR_TAPLYTICS_API_KEY", hashMapOf<String, Any>().also {
                it["disableBorders"] = true
                it["retrofit"] = true
                it["logging"] = false
            })
            Taplytics.hasUserOptedOutTracking(this) { optOut ->
                Timber.tag(TAG()).d("Taplytics: Has User Opted Out: $optOut")
            }
        }
    }

    private fun setupKoin() {
        startKoin {
            androidContext(this@ReduxLastingApplication.applicationContext)
            modules(provideDependency())
        }
    }

    /**
     * Open, so a subclass can hand startKoin a different module list.
     */
    open fun provideDependency():List<Module> = AllModules.modules


    private fun setupRedux() {
        // The store starts from an empty ReduxAppState and uses the app reducer and the middleware
        // enhancer from Domain.
        mActivityLifecycleCallbacks =
            ReduxActivityLifecycleCallbacks(
                this,
                ReduxAppState(),
                ReduxAppStateReducer(),
                Domain.getMiddlewareEnhancer()
            )
        registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks)
    }

    private fun setupBlurKit() {
        BlurKit.init(this)
    }

    private fun setupTimber() {
        Timber.plant(CrashlyticsTree())
    }

    private fun setupAnalytics() {
        AnalyticsManager(this)
    }

    private fun setupEmojiConfig() {
        EmojiCompat.init(
            BundledEmojiCompatConfig(
                this
            )
        )
    }

    private fun setupBranchLogging() {
        Branch.getAutoInstance(this)
    }

    private fun setupFirebaseInstanceId() {
        // FirebaseApp is initialised before FirebaseMessaging.getInstance. The token arrives later
        // through the listener, after onCreate has returned.
        FirebaseApp.initializeApp(this)
        FirebaseMessaging.getInstance()
            .token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.tag("FirebaseMessaging>")
                    .i("Fetching FCM registration token failed: ${task.exception}")
                // A failed task is logged and ends here, so no token is stored.
                return@OnCompleteListener
            }
            val token = task.result
            // Null or blank tokens are logged but never passed to DataController.
            if (!token.isNullOrBlank()) {
                Timber.tag(TAG()).d("Fetching FCM token success: $token")
                DataController.shared().setFireBaseToken(token)
            } else {
                Timber.tag(TAG()).d("FCM token should not be null")
            }
        })
    }

    private fun setupAppsFlyerInfo() {
        // The attribution device id is written only when the SDK returns a non-null id.
        AppsFlyerLib.getInstance().getAppsFlyerUID(applicationContext)?.let { appsFlyerUserId ->
            PreferencesHelper.writePreference("af_device_id", appsFlyerUserId)
        }
        determineAdvertisingInfo()
    }

    private fun determineAdvertisingInfo() {
        // No coroutine is started when the device has no advertising id provider.
        if (AdvertisingIdClient.isAdvertisingIdProviderAvailable(applicationContext)) {
            GlobalScope.launch {
                val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
                // The direct executor runs the callback on whichever thread completes the future.
                Futures.addCallback(
                    advertisingIdInfo,
                    object : FutureCallback<AdvertisingIdInfo> {
                        override fun onSuccess(adInfo: AdvertisingIdInfo) {
                            val idAdvertiser = adInfo?.id
                            val providerPackageName = adInfo?.providerPackageName
                            val isAdvertisingLimited = adInfo?.isLimitAdTrackingEnabled ?: false

                            Timber.tag(TAG())
                                .d("Advertising Id: $idAdvertiser Provider Package Name: $providerPackageName Is Limit Tracking Enabled: $isAdvertisingLimited")
                            // If limited ad tracking is on, any stored advertising id is removed.
                            // Otherwise the id is written, or left alone when it is null.
                            if (!isAdvertisingLimited) {
                                idAdvertiser?.let {
                                    PreferencesHelper.writePreference(
                                        "af_advertising_id",
                                        it
                                    )
                                }
                            } else {
                                PreferencesHelper.removePreference("af_advertising_id")
                            }
                        }

                        override fun onFailure(t: Throwable) {
                            Timber.tag(TAG()).w("Failed to connect to Advertising ID provider.")
                        }
                    },
                    MoreExecutors.directExecutor()
                )
            }
        }
    }

    private fun setupRemoteConfig(){
        // Runs without waiting, so onCreate finishes before the remote values are fetched and
        // activated.
        GlobalScope.launch { RemoteConfigValues.fetchAndActivate() }
    }

    override fun restoreState(savedInstanceState: Bundle?): ReduxAppState? {
        // A null bundle, or one without the flag, gives null; presumably the store then keeps the
        // initial ReduxAppState.
        if (savedInstanceState?.getBoolean(HAS_APP_STATE) == true) {
            return mStatePreference.appState
        }
        return null
    }

    override fun saveState(outInstanceState: Bundle?, state: ReduxAppState) {
        if (store != null) {
            // Persists the store's current state, not the state parameter.
            mStatePreference.appState = store!!.getState()
        }
        // The flag is set even when the store is null, so a later restoreState will read whatever
        // appState StatePreferences holds.
        outInstanceState?.putBoolean(HAS_APP_STATE, true)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Runs after super.attachBaseContext, before onCreate, so the secondary dex files are
        // loaded before any setup code.
        MultiDex.install(this)
    }

    override fun onTerminate() {
        analyticsTracker.terminate()
        super.onTerminate()
    }

    companion object {
        private const val HAS_APP_STATE = "hasAppState"
        /**
         * Filled by the init block; setAppContext can replace it with any Context.
         */
        lateinit var instance: Context

        fun setAppContext(appContext: Context) {
            instance = appContext
        }

        /** This application, or the running one when the app runs as MainApplication. */
        fun getContext(): Context {
            // Falls back to MainApplication's context when instance has not been set.
            return if (::instance.isInitialized) instance else MainApplication.getAppContext()
        }

        val context: Context
            @JvmName("contextValue") get() = getContext()

        fun getStore(): Store<ReduxAppState>? {
            // Null until setupRedux has registered the lifecycle callbacks, and when the running
            // application is not this one.
            return (getContext() as? ReduxLastingApplication)?.store
        }

        val store: Store<ReduxAppState>?
            @JvmName("storeValue") get() = getStore()

        /**
         * Casts instance to ReduxLastingApplication, so it expects instance to still hold this
         * application and not a context from setAppContext.
         */
        fun getAppState(): String {

            val isAppBackgrounded =
                (instance as ReduxLastingApplication).isAppBackgrounded
            val wasAppBackgrounded =
                (instance as ReduxLastingApplication).wasAppBackgrounded
            val hasAppBeenOpened =
                (instance as ReduxLastingApplication).hasAppBeenOpened

            // Traced from a cold start: before the first ON_START the result is "Quit". After it
            // (was null) the result is "Open". After a stop and a start (was true, is false) it is
            // "Background". After a further stop, was becomes false and is becomes true, giving
            // "Open".
            return when {
                hasAppBeenOpened == null -> "Quit"
                hasAppBeenOpened == true && wasAppBackgrounded == true && isAppBackgrounded == false -> "Background"
                else -> "Open"
            }
        }
    }
}
