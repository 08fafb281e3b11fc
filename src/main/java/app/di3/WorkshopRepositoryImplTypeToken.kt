/*
 * Kodein type token capturing WorkshopRepositoryImpl at runtime for dependency lookups.
 */
package app.di3

import data.workshop.WorkshopRepositoryImpl
import org.kodein.type.TypeReference

internal class WorkshopRepositoryImplTypeToken : TypeReference<WorkshopRepositoryImpl>()
