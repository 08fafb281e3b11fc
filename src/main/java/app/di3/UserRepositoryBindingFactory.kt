/*
 * Kodein binding lambda that builds UserRepositoryImpl from PreferenceKeys, the user cache and the
 * remote user source.
 */
package app.di3

import org.kodein.di.instance
import org.kodein.di.bindings.NoArgBindingDI
import app.prefs2.PreferenceKeys
import app.user.repository.UserRepositoryImpl
import cache.user.UserCache
import app.remote.user.UserRepository2 as UserRemoteDataSource

/**
 * The remote source is app.remote.user.UserRepository2 under an alias. Arguments follow the
 * constructor's preferences, cache, remote order.
 */
internal val UserRepositoryBindingFactory: (NoArgBindingDI<Any>) -> UserRepositoryImpl = { context: NoArgBindingDI<Any> ->
        val preferenceKeys = context.instance<PreferenceKeys>()
        val userCache = context.instance<UserCache>()
        val userRemoteDataSource = context.instance<UserRemoteDataSource>()

        UserRepositoryImpl(preferenceKeys, userCache, userRemoteDataSource)
    }
