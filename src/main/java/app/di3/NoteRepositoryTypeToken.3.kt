package app.di3

import repository.note.NoteRepository
import org.kodein.type.TypeReference

/**
 * Carries NoteRepository through superType so the generic argument is not erased.
 */
class NoteRepositoryTypeToken : TypeReference<NoteRepository>()
