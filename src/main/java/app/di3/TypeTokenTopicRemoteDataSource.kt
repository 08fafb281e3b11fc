/*
 * Captures TopicRemoteSource, aliased TopicRemoteDataSource, as a Kodein type token.
 */
package app.di3

import org.kodein.type.TypeReference
import app.topic.remote.TopicRemoteSource as TopicRemoteDataSource

internal class TypeTokenTopicRemoteDataSource : TypeReference<TopicRemoteDataSource>()
