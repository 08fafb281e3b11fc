package app.di3

import app.welterio.remote2.WelteRioRemoteDataSource
import org.kodein.type.TypeReference

/**
 * Subclass keeps WelteRioRemoteDataSource available at runtime despite erasure.
 */
internal class WelteRioRemoteDataSourceTypeToken : TypeReference<WelteRioRemoteDataSource>()
