/*
 * Captures Ktor's HttpClient, imported under the alias ApiService, as a Kodein type token.
 */
package app.di3

import io.ktor.client.HttpClient as ApiService
import org.kodein.type.TypeReference

internal class ApiServiceTypeReference : TypeReference<ApiService>()
