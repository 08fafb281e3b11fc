/*
 * Subclassing TypeReference captures ContentRepository as a Kodein type token.
 */
package app.di3

import content.ContentRepository
import org.kodein.type.TypeReference

internal class TypeTokenContentRepository : TypeReference<ContentRepository>()
