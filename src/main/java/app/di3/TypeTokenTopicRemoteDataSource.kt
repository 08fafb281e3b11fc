package app.di3

import org.kodein.type.TypeReference
import app.topic.remote.TopicRemoteDataSource

/**
 * Type token for TopicRemoteDataSource, captured through its TypeReference superclass.
 */
internal class TypeTokenTopicRemoteDataSource : TypeReference<TopicRemoteDataSource>()
