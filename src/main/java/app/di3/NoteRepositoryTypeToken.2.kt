package app.di3

import repository.note.NoteRepository
import org.kodein.type.TypeReference

/**
 * Captures NoteRepository as a runtime type token for Kodein bindings.
 */
class NoteRepositoryTypeToken : TypeReference<NoteRepository>()
