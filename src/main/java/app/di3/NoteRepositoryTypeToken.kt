/*
 * Kodein type token capturing NoteRepository at runtime for dependency lookups.
 */
package app.di3

import org.kodein.type.TypeReference
import repository.note.NoteRepository

internal class NoteRepositoryTypeToken : TypeReference<NoteRepository>()
