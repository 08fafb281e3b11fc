/*
 * Subclassing TypeReference captures WorkshopRepository as a Kodein type token.
 */
package app.di3

import org.kodein.type.TypeReference
import data.workshop.WorkshopRepository

internal class TypeTokenWorkshopRepository : TypeReference<WorkshopRepository>()
