/*
 * Second TypeReference subclass capturing the same WorkshopRepository generic type.
 */
package app.di3

import org.kodein.type.TypeReference
import data.workshop.WorkshopRepository

internal class WorkshopRepositoryTokenB : TypeReference<WorkshopRepository>()
