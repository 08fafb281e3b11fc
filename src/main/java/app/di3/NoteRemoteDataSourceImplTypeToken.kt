/*
 * Kodein type token capturing NoteRemoteDataSourceImpl through TypeReference's generic superclass
 * argument.
 */
package app.di3

import kn.NoteRemoteDataSourceImpl
import org.kodein.type.TypeReference

internal class NoteRemoteDataSourceImplTypeToken : TypeReference<NoteRemoteDataSourceImpl>()
