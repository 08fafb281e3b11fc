package app.di3

import org.kodein.type.TypeReference
import data.workshop.WorkshopRepository

/**
 * Keeps WorkshopRepository as a runtime type that Kodein can bind against.
 */
class WorkshopRepositoryTypeToken : TypeReference<WorkshopRepository>()
