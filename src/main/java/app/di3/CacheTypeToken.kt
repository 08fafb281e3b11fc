package app.di3

import data.workshop.WorkshopRepository
import org.kodein.type.p_2

/**
 * Same type argument as CacheEntryTypeToken: data.workshop.WorkshopRepository.
 */
class CacheTypeToken : p_2<WorkshopRepository>()
