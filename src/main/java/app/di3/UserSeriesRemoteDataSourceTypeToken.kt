/*
 * A type token that lets Kodein bind and look up UserSeriesRemoteDataSource by its full type.
 */
package app.di3

import app.welterio.remote2.UserSeriesRemoteDataSource
import org.kodein.type.TypeReference

internal class UserSeriesRemoteDataSourceTypeToken : TypeReference<UserSeriesRemoteDataSource>()
