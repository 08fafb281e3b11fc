package app.di3

import data.workshop.WorkshopRepository
import org.kodein.type.TypeReference

/**
 * Same type argument as CacheTypeToken: data.workshop.WorkshopRepository.
 */
class CacheEntryTypeToken : TypeReference<WorkshopRepository>()
