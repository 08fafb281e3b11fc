package com.cyletix.lasting

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ProcessLifecycleOwner
import com.appsflyer.AppsFlyerLib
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

class MainApplication : CommonApplication() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreate() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        super.onCreate()

        // The class lock plus null check load settings and create and attach the SDK client at
        // most once per process; settings are stored before the client is built from its options.
        synchronized(SdkClient::class.java) {
            if (SdkClient.instance == null) {
                SdkSettings.current = SdkSettings.load(this)
                val client = SdkClient.create(this, SdkSettings.options(this))
                SdkClient.instance = client
                ClientSetup.attach(client, this)
            }
        }

        val appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(applicationContext)
        if (appsFlyerUID != null) saveValue("af_device_id", appsFlyerUID)

        // 0 is ConnectionResult.SUCCESS. The startup task runs only when Play Services are
        // available and at least one handler is found.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0) {
            if (HandlerQuery.find(applicationContext.packageManager).isNotEmpty()) {
                // GlobalScope keeps the task from being tied to any activity lifecycle.
                GlobalScope.launch { runStartupTask(this@MainApplication) }
            }
        } else {
            Toast.makeText(this, "Google Play Services are not available", Toast.LENGTH_SHORT).show()
        }
    }

    object AppContextHolder {
        fun getAppContext(): Context = CommonApplication.instance
    }
}
