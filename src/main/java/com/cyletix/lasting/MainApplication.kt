/*
 * Extends the shared application start with app-specific setup. After the base onCreate has
 * started Koin and the core services, it creates the process-wide SdkClient once, stores the
 * AppsFlyer device id, and records Play Services availability in status. The startup task runs on
 * GlobalScope only when that status is 0 and HandlerQuery finds at least one match; any other
 * status shows a toast instead. The companion and the nested holder objects are all static routes
 * to the one application object that CommonApplication records as it is constructed.
 */
package com.cyletix.lasting

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ProcessLifecycleOwner
import com.appsflyer.AppsFlyerLib
import analytics.AnalyticsTracker
import com.cyletix.lasting.common.AuthStore
import com.cyletix.lasting.common.CommonApplication
import com.google.android.gms.common.GoogleApiAvailability
import helpers.ClientSetup
import helpers.HandlerQuery
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import sdk.SdkClient
import sdk.SdkSettings
import startup.runStartupTask
import storage.saveValue

open class MainApplication : CommonApplication() {

    /** The analytics tracker resolved from Koin (the same object as baseComponent). */
    val analyticsBaseComponent: AnalyticsTracker get() = baseComponent
    /**
     * tracker and analyticsTracker() return the same Koin-resolved tracker; reading any of them,
     * or authStore, before CommonApplication.onCreate has called startKoin fails in the lazy
     * lookup.
     */
    val tracker: AnalyticsTracker get() = baseComponent

    fun analyticsTracker(): AnalyticsTracker = baseComponent

    /** The stored session: auth token and user. */
    val authStore: AuthStore by lazy { AuthStore(settingsStore) }

    companion object {
        const val INITIAL_VALUE = 0

        // Compiled readers of these fields only use them to load this class first.
        @JvmField val initState = INITIAL_VALUE
        @JvmField val initMarker = INITIAL_VALUE
        @JvmField val appVersion = INITIAL_VALUE

        /** Play Services availability at start (0 is ConnectionResult.SUCCESS). */
        @JvmStatic
        var status: Int = -1
            /**
             * Only onCreate writes it, so it stays -1 until then.
             */
            private set

        /** The running application. */
        @JvmStatic
        fun getInstance(): MainApplication = CommonApplication.instance as MainApplication

        /**
         * Casts the recorded application, so every one of these accessors throws if the running
         * application is not a MainApplication.
         */
        fun instance(): MainApplication = getInstance()

        val instance: MainApplication
            @JvmName("instanceValue") get() = getInstance()

        @JvmStatic
        fun getContext(): Context = CommonApplication.instance

        @JvmStatic
        fun getAppContext(): Context = CommonApplication.instance

        fun appContext(): Context = CommonApplication.instance

        val appContext: Context
            @JvmName("appContextValue") get() = CommonApplication.instance

        fun applicationContext(): Context = CommonApplication.instance

        val application: Context
            get() = CommonApplication.instance
    }

    override fun onCreate() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        super.onCreate()

        // The lock and null check create SdkClient at most once, even if another thread reaches
        // this block. Settings are loaded and stored in SdkSettings.current before the client is
        // built from them.
        synchronized(SdkClient::class.java) {
            if (SdkClient.instance == null) {
                SdkSettings.current = SdkSettings.load(this)
                val client = SdkClient.create(this, SdkSettings.options(this))
                SdkClient.instance = client
                ClientSetup.attach(client, this)
            }
        }

        // A null id is skipped, so nothing is written.
        val appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(applicationContext)
        if (appsFlyerUID != null) saveValue("af_device_id", appsFlyerUID)

        status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
        // Any nonzero result skips the startup task entirely and only shows a toast.
        if (status == 0) {
            if (HandlerQuery.find(applicationContext.packageManager).isNotEmpty()) {
                // The coroutine is not tied to any lifecycle, so onCreate returns without waiting
                // for it.
                GlobalScope.launch { runStartupTask(this@MainApplication) }
            }
        } else {
            Toast.makeText(this, "Google Play Services are not available", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * These holders return the same object as the companion accessors.
     */
    object AppContextHolder {
        @JvmStatic
        fun getAppContext(): Context = CommonApplication.instance

        val appContext: Context
            @JvmName("appContextValue") get() = CommonApplication.instance
    }

    object AppContextProvider {
        @JvmStatic
        fun getAppContext(): Context = CommonApplication.instance
    }

    object AppHolder {
        @JvmStatic
        fun context(): Context = CommonApplication.instance
    }
}
