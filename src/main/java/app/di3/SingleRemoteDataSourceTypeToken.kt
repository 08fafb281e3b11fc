/*
 * Kodein TypeReference capturing SingleRemoteDataSource for instance lookups from DI.
 */
package app.di3

import app.session3.SingleRemoteDataSource
import org.kodein.type.TypeReference

internal class SingleRemoteDataSourceTypeToken : TypeReference<SingleRemoteDataSource>()
