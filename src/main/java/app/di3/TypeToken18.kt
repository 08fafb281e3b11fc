/*
 * Captures WorkshopRepository as a generic type reference for Kodein token lookups.
 */
package app.di3

import org.kodein.type.TypeReference
import data.workshop.WorkshopRepository

internal class TypeToken18 : TypeReference<WorkshopRepository>()
