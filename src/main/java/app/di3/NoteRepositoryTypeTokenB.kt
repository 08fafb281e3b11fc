/*
 * Kodein type token for NoteRepository, the same type that NoteRepositoryTypeToken captures.
 */
package app.di3

import org.kodein.type.TypeReference
import repository.note.NoteRepository

internal class NoteRepositoryTypeTokenB : TypeReference<NoteRepository>()
