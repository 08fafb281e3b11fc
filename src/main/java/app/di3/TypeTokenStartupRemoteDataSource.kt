/*
 * Subclassing TypeReference captures StartupRemoteDataSource as a Kodein type token.
 */
package app.di3

import org.kodein.type.TypeReference
import app.startup2.StartupRemoteDataSource

internal class TypeTokenStartupRemoteDataSource : TypeReference<StartupRemoteDataSource>()
