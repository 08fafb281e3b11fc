package app.di3

import binding.BindingScope
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken
import session.SessionRepositoryImpl
import sessioncache.SessionCache
import sessionlocal.SessionLocalDataSource
import session.remote.SessionRemoteDataSource

/**
 * Resolves the cache through TypeTokenSessionRepositoryCache rather than TypeTokenSessionCache,
 * and the local and remote sources through their own tokens. SessionRepositoryImpl takes them
 * positionally, so the argument order must match its constructor. Each as-cast throws
 * ClassCastException if a lookup yields another type.
 */
internal val SessionRepositoryBindingFactory: (BindingScope) -> SessionRepositoryImpl = { context: BindingScope ->
        val sessionCache = context.container().instance(GenericJVMTypeTokenDelegate(
            typeToken(TypeTokenSessionRepositoryCache().superType) as JVMTypeToken<SessionCache>, SessionCache::class.java)) as SessionCache
        val sessionLocalDataSource = context.container().instance(GenericJVMTypeTokenDelegate(
            typeToken(TypeTokenSessionLocalDataSource().superType) as JVMTypeToken<SessionLocalDataSource>, SessionLocalDataSource::class.java)) as SessionLocalDataSource
        val sessionRemoteDataSource = context.container().instance(GenericJVMTypeTokenDelegate(
            typeToken(TypeTokenSessionRemoteDataSource().superType) as JVMTypeToken<SessionRemoteDataSource>, SessionRemoteDataSource::class.java)) as SessionRemoteDataSource

        SessionRepositoryImpl(sessionCache, sessionLocalDataSource, sessionRemoteDataSource)
    }
