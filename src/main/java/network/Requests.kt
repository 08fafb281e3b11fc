package network

import app.domain.response.ErrorDetailListResponse
import app.domain.response.ErrorDetailResponse
import app.domain.response.ErrorListResponse
import app.domain.response.ErrorResponse
import com.garvovel.core.base.Result
import io.ktor.client.HttpClient
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import io.ktor.serialization.ContentConvertException
import java.io.IOException
import kotlinx.serialization.SerializationException

/**
 * Runs one request of the backend client: the block on [client], and gives its result. The block sees the client both as its
 * receiver and as its argument. Failures come out as the Result exceptions the loaders map: an
 * error status (the client expects success) as ServerException with the status code and the
 * server's message, a broken connection as NetworkException, an unreadable body as
 * SerializationException. Timeouts pass through unchanged.
 */
suspend fun <T> executeRequest(client: HttpClient, block: suspend HttpClient.(HttpClient) -> T): T {
    try {
        return client.block(client)
    } catch (e: ResponseException) {
        val status = e.response.status
        val body = runCatching { e.response.bodyAsText() }.getOrNull()
        throw Result.ServerException(status.value, errorMessage(body) ?: status.description)
    } catch (e: SocketTimeoutException) {
        throw e
    } catch (e: ConnectTimeoutException) {
        throw e
    } catch (e: HttpRequestTimeoutException) {
        throw e
    } catch (e: IOException) {
        throw Result.NetworkException(e.message)
    } catch (e: SerializationException) {
        throw Result.SerializationException(e.message)
    } catch (e: ContentConvertException) {
        throw Result.SerializationException(e.message)
    }
}

/** The message of an error body in any of the server's shapes ("error", "errors", details), or null. */
private fun errorMessage(body: String?): String? {
    if (body.isNullOrBlank()) return null
    val json = JsonConfig.json
    return runCatching { json.decodeFromString(ErrorResponse.serializer(), body).error }.getOrNull()
        ?: runCatching { json.decodeFromString(ErrorListResponse.serializer(), body).errors?.firstOrNull() }.getOrNull()
        ?: runCatching { json.decodeFromString(ErrorDetailResponse.serializer(), body).errors?.firstOrNull()?.detail }.getOrNull()
        ?: runCatching { json.decodeFromString(ErrorDetailListResponse.serializer(), body).errors?.firstOrNull()?.details?.firstOrNull() }.getOrNull()
}

// The names the data sources call the same request runner by.

@JvmName("executeRequestOn")
suspend fun <T> HttpClient.executeRequest(block: suspend HttpClient.(HttpClient) -> T): T = executeRequest(this, block)

suspend fun <T> apiCall(client: HttpClient, block: suspend HttpClient.(HttpClient) -> T): T = executeRequest(client, block)

suspend fun <T> execute(client: HttpClient, block: suspend HttpClient.(HttpClient) -> T): T = executeRequest(client, block)

suspend fun <T> safeApiCall(client: HttpClient, block: suspend HttpClient.(HttpClient) -> T): T = executeRequest(client, block)

@JvmName("safeApiCallOn")
suspend fun <T> HttpClient.safeApiCall(block: suspend HttpClient.(HttpClient) -> T): T = executeRequest(this, block)

suspend fun <T> runWithService(client: HttpClient, block: suspend HttpClient.(HttpClient) -> T): T = executeRequest(client, block)

suspend fun <T> performRequest(client: HttpClient, block: suspend HttpClient.(HttpClient) -> T): T = executeRequest(client, block)

@Suppress("FunctionName")
suspend fun <T> RequestRunner(client: HttpClient, block: suspend HttpClient.(HttpClient) -> T): T = executeRequest(client, block)

suspend fun <T> HttpClient.executeCall(block: suspend HttpClient.(HttpClient) -> T): T = executeRequest(this, block)

suspend fun <T> HttpClient.executeWithErrorHandling(block: suspend HttpClient.(HttpClient) -> T): T = executeRequest(this, block)

suspend fun <T> HttpClient.call(block: suspend HttpClient.(HttpClient) -> T): T = executeRequest(this, block)
