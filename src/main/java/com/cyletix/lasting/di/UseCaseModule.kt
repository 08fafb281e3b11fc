package com.cyletix.lasting.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Registers every use-case definition object with Koin as a factory, so each injection invokes the
 * object and gets a new instance. The type each one is bound to is inferred from that object's
 * return type.
 */
val useCaseModule: Module = module {
    // Pairing
    factory(definition = GetHasShownPairingOnceUseCaseFactory)
    factory(definition = SetHasShownPairingOnceUseCaseFactory)
    // Auth
    factory(definition = IsUserLoggedInUseCaseFactory)
    // Registering two objects that return the same type would give Koin two definitions for one
    // type, so each use case should appear only once.
    factory(definition = CreateAccountUseCaseFactory)
    factory(definition = EmailLoginUseCaseFactory)
    factory(definition = FacebookLoginUseCaseFactory)
    factory(definition = ForgotPasswordUseCaseFactory)
    factory(definition = ResetPasswordUseCaseFactory)
    factory(definition = LogoutUseCaseFactory)
    // Device
    factory(definition = UpdateDeviceUseCaseFactory)
    factory(definition = SaveDeviceIdUseCaseFactory)
    factory(definition = SaveAdvertisingIdUseCaseFactory)
    // Coaching
    factory(definition = FetchCoachingUseCaseFactory)
}
