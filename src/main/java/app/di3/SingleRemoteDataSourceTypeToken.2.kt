package app.di3

import app.session3.SingleRemoteDataSource
import org.kodein.type.TypeReference

/**
 * Captures SingleRemoteDataSource as a full type for lookup despite erasure.
 */
class SingleRemoteDataSourceTypeToken : TypeReference<SingleRemoteDataSource>()
