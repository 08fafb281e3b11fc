/*
 * Subclassing TypeReference captures TopicLocalDataSource as a Kodein type token.
 */
package app.di3

import org.kodein.type.TypeReference
import app.topic2.TopicLocalDataSource

internal class TypeTokenTopicLocalDataSource : TypeReference<TopicLocalDataSource>()
