/*
 * Kodein type token capturing TopicRepositoryImpl at runtime for dependency lookups.
 */
package app.di3

import org.kodein.type.TypeReference
import repository.topics.TopicRepositoryImpl

internal class TopicRepositoryImplTypeToken : TypeReference<TopicRepositoryImpl>()
