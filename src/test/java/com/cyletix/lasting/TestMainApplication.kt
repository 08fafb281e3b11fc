package com.cyletix.lasting

import com.garvovel.lasting.PlayStoreBilling
import com.garvovel.lasting.ProgramStart
import org.koin.core.context.stopKoin

/**
 * The manifest's MainApplication as a device starts it (Robolectric picks this class by its name):
 * each test is a fresh process (no Koin left from the previous one), the install's permissions are
 * granted and the manifest's content providers, Firebase's init provider among them, are created
 * before onCreate; the Play Store's billing service answers (PlayStoreBilling). A background thread's uncaught exception is printed, as the platform's handler
 * would log it; Robolectric has no such handler, so Crashlytics would otherwise end the JVM.
 */
class TestMainApplication : MainApplication() {
    override fun onCreate() {
        stopKoin()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("uncaught in " + thread.name + ": " + e)
        }
        ProgramStart.installLikeDevice(this)
        PlayStoreBilling.install(this)
        super.onCreate()
    }
}
