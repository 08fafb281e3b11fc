package com.cyletix.lasting.v2.scenes.splash

import android.content.ComponentCallbacks
import app.navigation.MainRouter
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters

class SplashViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val provider: () -> DefinitionParameters
) : () -> Any? {
    /**
     * Looks up the MainRouter binding in Koin's root scope, passing provider's parameters and no
     * qualifier.
     */
    override fun invoke(): Any? = callbacks.getKoin().get(MainRouter::class, null, provider)
}
