/*
 * Type token for WorkshopRepository, captured through subclassing Kodein's TypeReference.
 */
package app.di3

import org.kodein.type.TypeReference
import data.workshop.WorkshopRepository

internal class WorkshopRepositoryTokenA : TypeReference<WorkshopRepository>()
