package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import app.prefs2.PreferenceKeys
import app.device2.DeviceInfoCache
import app.startup2.StartupRemoteDataSource
import app.startup.StartupRepositoryImpl
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Builds StartupRepositoryImpl from preference keys, device info cache and startup remote source
 * resolved through the lookup.
 */
internal object GmBinding : (Any?) -> Any {
    /**
     * The return type is inferred as StartupRepositoryImpl, which still satisfies the Any result
     * of the function type.
     */
    operator override fun invoke(p1: Any?) =
        p1
            .let { it as NoArgBindingDI<Any> }
            .let {
                // A p1 that is not a NoArgBindingDI<Any> fails the cast above.
                val preferenceKeys = it
                    .directDI
                    .Instance(
                        GenericJVMTypeTokenDelegate(
                            typeToken(StartupPreferenceKeysTypeToken().superType) as JVMTypeToken<PreferenceKeys>,
                            PreferenceKeys::class.java
                        )
                    ) as PreferenceKeys

                val deviceInfoCache = it
                    .directDI
                    .Instance(
                        GenericJVMTypeTokenDelegate(
                            typeToken(DeviceInfoCacheTypeToken().superType) as JVMTypeToken<DeviceInfoCache>,
                            DeviceInfoCache::class.java
                        )
                    ) as DeviceInfoCache

                val startupRemoteDataSource = it
                    .directDI
                    .Instance(
                        GenericJVMTypeTokenDelegate(
                            typeToken(StartupRemoteDataSourceTypeToken().superType) as JVMTypeToken<StartupRemoteDataSource>,
                            StartupRemoteDataSource::class.java
                        )
                    ) as StartupRemoteDataSource

                // Arguments follow the constructor order: preference keys, device info cache,
                // remote source.
                StartupRepositoryImpl(preferenceKeys, deviceInfoCache, startupRemoteDataSource)
            }
}
