/*
 * Shows the splash layout over the splash background colour. On Android 12 and later it also
 * removes the system splash view once that view's exit animation ends. The router is the object
 * Koin binds to MainRouter, fetched through SplashViewModelProvider with this activity as its
 * parameter.
 */
package com.cyletix.lasting.v2.scenes.splash

import android.os.Build
import android.os.Bundle
import app.navigation.MainRouter
import app.ui.base3.BaseActivity
import com.garvovel.lasting.R
import ui.setWindowBackground

class SplashActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Lazy, so the Koin lookup runs only on the first getRouter call and its result is reused
     * afterwards.
     */
    private val splashViewModel by lazy(SplashViewModelProvider(this, ActivityProvider(this)))

    override fun getRouter(): MainRouter = splashViewModel as MainRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowBackground(R.color.splash_background)
        setContentView(R.layout.activity_splash)

        // The splashScreen property and SplashScreenView exist only from API level S, so older
        // devices skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Remove the system splash view once its exit animation has finished
            splashScreen.setOnExitAnimationListener { splashScreenView ->
                splashScreenView.animate()
                    .setListener(SplashExitAnimationListener(splashScreenView))
                    .start()
            }
        }
    }
}
