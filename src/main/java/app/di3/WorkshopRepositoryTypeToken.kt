/*
 * Kodein type token capturing the WorkshopRepository interface at runtime for dependency lookups.
 */
package app.di3

import data.workshop.WorkshopRepository
import org.kodein.type.TypeReference

internal class WorkshopRepositoryTypeToken : TypeReference<WorkshopRepository>()
