package app.di3

import message.remote.MessageRemoteDataSource
import org.kodein.type.TypeReference

/**
 * Captures MessageRemoteDataSource as a generic type token for Kodein lookups.
 */
internal class MessageRemoteDataSourceTypeToken : TypeReference<MessageRemoteDataSource>()
