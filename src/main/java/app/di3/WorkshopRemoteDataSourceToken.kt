/*
 * Captures the WorkshopRemoteDataSource type as a Kodein generic type token.
 */
package app.di3

import org.kodein.type.TypeReference
import remote.workshop.WorkshopRemoteDataSource

internal class WorkshopRemoteDataSourceToken : TypeReference<WorkshopRemoteDataSource>()
