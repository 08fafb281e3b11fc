package com.cyletix.lasting.v2.scenes.splash

import android.content.ComponentCallbacks
import app.navigation.MainRouter
import dependency.dependencyContainer

class SplashViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val provider: () -> Any?
) : () -> Any? {
    /**
     * Looks up the MainRouter binding in the container's scope, passing provider and no further
     * argument.
     */
    override fun invoke(): Any? = callbacks.dependencyContainer().scope.get(provider, MainRouter::class, null)
}
