/*
 * Kodein type token keeping StartupRemoteDataSourceImpl readable despite generic erasure.
 */
package app.di3

import app.startup2.StartupRemoteDataSourceImpl
import org.kodein.type.TypeReference

internal class StartupRemoteDataSourceImplTypeToken : TypeReference<StartupRemoteDataSourceImpl>()
