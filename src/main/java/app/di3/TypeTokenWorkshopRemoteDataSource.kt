/*
 * Subclassing TypeReference captures WorkshopRemoteDataSourceImpl as a Kodein type token.
 */
package app.di3

import org.kodein.type.TypeReference
import remote.workshop.WorkshopRemoteDataSourceImpl

internal class TypeTokenWorkshopRemoteDataSource : TypeReference<WorkshopRemoteDataSourceImpl>()
