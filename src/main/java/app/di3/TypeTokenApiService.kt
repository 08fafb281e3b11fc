/*
 * Subclassing TypeReference captures HttpClient as a Kodein type token.
 */
package app.di3

import io.ktor.client.HttpClient as ApiService
import org.kodein.type.TypeReference

internal class TypeTokenApiService : TypeReference<ApiService>()
