/*
 * Captures TopicLocalDataSource as a generic type reference for Kodein token lookups.
 */
package app.di3

import org.kodein.type.TypeReference
import app.topic2.TopicLocalDataSource

internal class TypeToken4 : TypeReference<TopicLocalDataSource>()
