/*
 * Base application whose onCreate starts Koin, the core library, RenderScript, logging and emoji
 * support in that order, then fetches the FCM token when Play Services report 0. Its analytics
 * tracker and settings store are lazy Koin lookups, so they may only be read after onCreate has
 * called startKoin. It observes the process lifecycle to keep foreground and background flags,
 * which start null and are filled in on the first ON_START. It also records itself in a static
 * instance as soon as it is constructed, so other code can reach it as a Context.
 */
package com.cyletix.lasting.common

import analytics.AnalyticsTracker
import android.content.Context
import android.renderscript.RenderScript
import android.util.Log
import androidx.emoji2.bundled.BundledEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import core.LastingCore
import delegates.CoreDelegate
import diagnostics.LogTag
import features.DefaultCoreFeature
import app.home3.CommonMainActivity
import messaging.FcmTokenListener
import org.koin.core.context.startKoin
import app.prefs.PreferenceStorage
import app.analytics2.AnalyticsListener
import app.setup.AppConfiguration
import app.setup.Environment
import app.startup3.KoinStartup
import render.RenderScriptSingleton
import timber.log.Timber
import app.ui3.CrashReportingTree

abstract class CommonApplication : MultiDexApplication(), LifecycleObserver, Configuration.Provider {

    /** Analytics */
    val baseComponent: AnalyticsTracker by lazy(CoreServiceProvider(this))

    /** Settings */
    val settingsStore: PreferenceStorage by lazy(SettingsStoreProvider(this))
    /**
     * Stays null until the first ON_START, which is how onAppForegrounded tells a cold start from
     * a return from background.
     */
    var hasStarted: Boolean? = null
    var isBackgrounded: Boolean? = null
    /**
     * Holds the isBackgrounded value from before the latest stop. Trace: the first start leaves
     * isBackgrounded false and this null; a stop makes this false and isBackgrounded true; the
     * next start sets this true and isBackgrounded false.
     */
    var wasPreviouslyBackgrounded: Boolean? = null
    /**
     * Set on every ON_START; the first activity to resume tracks the app open and clears it.
     */
    var pendingAppOpen: Boolean? = null
    /**
     * WorkManager's default process is ":quiz_retry_process"; its jobs run where the manifest
     * declares SystemJobService, the app's own process. This getter builds a new Configuration on
     * every read.
     */
    final override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setDefaultProcessName("$packageName:quiz_retry_process")
            .setMinimumLoggingLevel(Log.VERBOSE)
            .build()

    companion object {
        lateinit var instance: Context
    }

    init {
        // Runs during construction, before attachBaseContext and onCreate, so instance is set as
        // early as possible; being lateinit, it throws if read before any application object
        // exists.
        instance = this
    }

    var stateStore: CommonMainActivity? = null
    var sessionActivity: SessionActivity? = null

    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        MultiDex.install(this)
    }

    fun initLazySingleton() {
        EmojiCompat.init(BundledEmojiCompatConfig(this))
    }

    override fun onCreate() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        super.onCreate()

        // Must come first: the lazy baseComponent and settingsStore, and anything else resolved
        // from Koin, fail until this has run.
        startKoin(appDeclaration = KoinStartup(this))

        val coreConfig = AppConfiguration(
            this,
            Environment.LC_PROD,
            true,
            CoreDelegate(),
            true,
            arrayListOf<AnalyticsListener>(DefaultCoreFeature())
        )
        LastingCore.initialize(coreConfig)

        // initialize RenderScript Singleton
        if (RenderScriptSingleton.instance == null) {
            // Only created when no singleton exists yet, so a repeated call in the same process
            // does not build another RenderScript context.
            RenderScriptSingleton.instance = RenderScriptSingleton()
            RenderScriptSingleton.renderScript = RenderScript.create(applicationContext)
        }

        Timber.plant(CrashReportingTree())

        initLazySingleton()

        // Only a result of 0 requests a token; otherwise no token is fetched.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0) {
            fetchFcmToken()
        }
    }

    final override fun onTerminate() {
        // If baseComponent was never read, this access resolves it from Koin first.
        baseComponent.terminate()
        super.onTerminate()
    }

    fun fetchFcmToken() {
        // FirebaseApp is initialized before FirebaseMessaging.getInstance() is asked for the
        // default instance. The token arrives later through the success listener, and no failure
        // listener is attached.
        FirebaseApp.initializeApp(this)
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener(FcmTokenListener(0, this))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        Timber.tag(LogTag.of(this))
        Timber.d("App in background")
        wasPreviouslyBackgrounded = isBackgrounded
        isBackgrounded = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        if (hasStarted == null) {
            Timber.tag("ReduxLastingApplication")
            Timber.d("App has been opened from a killed state")
            hasStarted = true
            isBackgrounded = false
            wasPreviouslyBackgrounded = null
        } else {
            Timber.tag("ReduxLastingApplication")
            Timber.d("App has been opened from a backgrounded state")
            wasPreviouslyBackgrounded = true
            isBackgrounded = false
        }
        pendingAppOpen = true
    }
}
