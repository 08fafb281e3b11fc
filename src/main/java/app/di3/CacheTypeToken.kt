/*
 * A second TypeReference subclass that also captures WorkshopRepository as its type argument.
 */
package app.di3

import data.workshop.WorkshopRepository
import org.kodein.type.TypeReference

internal class CacheTypeToken : TypeReference<WorkshopRepository>()
