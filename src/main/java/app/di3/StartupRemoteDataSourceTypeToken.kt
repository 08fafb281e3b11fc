/*
 * TypeReference for StartupRemoteDataSource; GmBinding uses it to resolve the remote source.
 */
package app.di3

import app.startup2.StartupRemoteDataSource
import org.kodein.type.TypeReference

internal class StartupRemoteDataSourceTypeToken : TypeReference<StartupRemoteDataSource>()
