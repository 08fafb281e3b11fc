/*
 * Kodein type token for WorkshopRepository, the same type that WorkshopRepositoryTypeToken
 * captures.
 */
package app.di3

import data.workshop.WorkshopRepository
import org.kodein.type.TypeReference

internal class WorkshopRepositoryTypeTokenB : TypeReference<WorkshopRepository>()
