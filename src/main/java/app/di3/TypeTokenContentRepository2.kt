/*
 * Type token for ContentRepository, built by subclassing Kodein's TypeReference.
 */
package app.di3

import content.ContentRepository
import org.kodein.type.TypeReference

internal class TypeTokenContentRepository2 : TypeReference<ContentRepository>()
