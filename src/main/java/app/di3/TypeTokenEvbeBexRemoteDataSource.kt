package app.di3

import evbeBex.EvbeBexRemoteDataSourceImpl
import org.kodein.type.TypeReference

/**
 * Type token for the concrete EvbeBexRemoteDataSourceImpl class.
 */
internal class TypeTokenEvbeBexRemoteDataSource : TypeReference<EvbeBexRemoteDataSourceImpl>()
