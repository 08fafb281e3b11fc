/*
 * Kodein type token that captures the KeyConceptRepositoryImpl type for bindings.
 */
package app.di3

import app.repository2.KeyConceptRepositoryImpl
import org.kodein.type.TypeReference

internal class KeyConceptRepositoryImplTypeToken : TypeReference<KeyConceptRepositoryImpl>()
