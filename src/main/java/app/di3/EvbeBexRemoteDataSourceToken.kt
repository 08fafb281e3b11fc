package app.di3

import evbeBex.EvbeBexRemoteDataSource
import org.kodein.type.TypeReference

/**
 * Subclassing keeps EvbeBexRemoteDataSource available at runtime despite generic type erasure.
 */
internal class EvbeBexRemoteDataSourceToken : TypeReference<EvbeBexRemoteDataSource>()
