/*
 * Kodein binding lambda that assembles SessionRepositoryImpl from an in-memory session cache, a
 * local session data source and a remote session data source.
 */
package app.di3

import org.kodein.di.instance
import org.kodein.di.bindings.NoArgBindingDI
import session.repository.SessionRepositoryImpl
import app.cache2.SessionCache
import session.cache.SessionCache as SessionLocalDataSource
import session.remote.SessionRemoteDataSource

/**
 * app.cache2.SessionCache and session.cache.SessionCache are distinct types, so each resolves its
 * own binding. The constructor takes them in cache, local, remote order.
 */
internal val SessionRepositoryBindingFactory: (NoArgBindingDI<Any>) -> SessionRepositoryImpl = { context: NoArgBindingDI<Any> ->
        val sessionCache = context.instance<SessionCache>()
        val sessionLocalDataSource = context.instance<SessionLocalDataSource>()
        val sessionRemoteDataSource = context.instance<SessionRemoteDataSource>()

        SessionRepositoryImpl(sessionCache, sessionLocalDataSource, sessionRemoteDataSource)
    }
