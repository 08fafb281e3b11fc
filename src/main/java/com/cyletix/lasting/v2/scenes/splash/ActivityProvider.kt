package com.cyletix.lasting.v2.scenes.splash

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

/**
 * Hands the activity to SplashViewModelProvider as the router's only definition parameter,
 * evaluated only when invoked.
 */
class ActivityProvider(private val activity: SplashActivity) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parametersOf(activity)
}
