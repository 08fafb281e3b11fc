package app.di3

import data.workshop.WorkshopRepository
import org.kodein.type.p_2

/**
 * Same type argument as CacheTypeToken: data.workshop.WorkshopRepository.
 */
class CacheEntryTypeToken : p_2<WorkshopRepository>()
