/*
 * Captures TopicRemoteSource as a generic type reference for Kodein token lookups.
 */
package app.di3

import org.kodein.type.TypeReference
import app.topic.remote.TopicRemoteSource

internal class TypeToken23 : TypeReference<TopicRemoteSource>()
