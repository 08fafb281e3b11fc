package com.cyletix.lasting.v2.scenes.splash

import extensions.viewModelOwner

/**
 * Hands the activity's view model owner to SplashViewModelProvider as a function, evaluated only
 * when invoked.
 */
class ActivityProvider(private val activity: SplashActivity) : () -> Any? {
    override fun invoke(): Any? = activity.viewModelOwner()
}
