/*
 * Captures WorkshopRemoteDataSource as a generic type reference for Kodein token lookups.
 */
package app.di3

import org.kodein.type.TypeReference
import remote.workshop.WorkshopRemoteDataSource

internal class TypeToken14 : TypeReference<WorkshopRemoteDataSource>()
