/*
 * Subclassing TypeReference captures ContentRepositoryImpl as a Kodein type token.
 */
package app.di3

import content.ContentRepositoryImpl
import org.kodein.type.TypeReference

internal class TypeTokenContentRepositoryImpl : TypeReference<ContentRepositoryImpl>()
