package app.di3

import app.welterio.remote2.WelteRioRemoteDataSource
import org.kodein.type.TypeReference

/**
 * Captures WelteRioRemoteDataSource as a generic type token for Kodein lookups.
 */
internal class WelteRioRemoteDataSourceTypeToken : TypeReference<WelteRioRemoteDataSource>()
