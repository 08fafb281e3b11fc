package app.di3

import binding.BindingScope
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken
import app.prefs2.PreferenceKeys
import app.user.repository.UserRepositoryImpl
import cache.user.UserCache
import userremote.UserRemoteDataSource

/**
 * Resolves PreferenceKeys through TypeTokenPreferenceKeys2, then UserCache and
 * UserRemoteDataSource. The arguments are positional and must follow the order of
 * UserRepositoryImpl's constructor. A mismatched binding surfaces as ClassCastException at the
 * as-casts.
 */
internal val UserRepositoryBindingFactory: (BindingScope) -> UserRepositoryImpl = { context: BindingScope ->
        val preferenceKeys = context.container().instance(GenericJVMTypeTokenDelegate(
            typeToken(TypeTokenPreferenceKeys2().superType) as JVMTypeToken<PreferenceKeys>, PreferenceKeys::class.java)) as PreferenceKeys
        val userCache = context.container().instance(GenericJVMTypeTokenDelegate(
            typeToken(TypeTokenUserCache().superType) as JVMTypeToken<UserCache>, UserCache::class.java)) as UserCache
        val userRemoteDataSource = context.container().instance(GenericJVMTypeTokenDelegate(
            typeToken(TypeTokenUserRemoteDataSource().superType) as JVMTypeToken<UserRemoteDataSource>, UserRemoteDataSource::class.java)) as UserRemoteDataSource

        UserRepositoryImpl(preferenceKeys, userCache, userRemoteDataSource)
    }
