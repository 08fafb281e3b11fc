/*
 * Kodein TypeReference capturing the concrete NoteRepositoryImpl type for DI lookups.
 */
package app.di3

import org.kodein.type.TypeReference
import repository.note.NoteRepositoryImpl

internal class NoteRepositoryImplTypeToken : TypeReference<NoteRepositoryImpl>()
