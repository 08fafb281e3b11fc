package network

import com.garvovel.core.base.Result
import io.ktor.client.HttpClient
import io.ktor.client.plugins.ResponseException
import kotlinx.serialization.SerializationException
import java.io.IOException

/**
 * Runs one request of the backend client. A response outside 2xx, a failed connection and a body
 * that can't be read come out as the Result exceptions the loaders turn into error results.
 */
suspend fun <T> HttpClient.executeRequest(block: suspend HttpClient.() -> T): T =
    try {
        block()
    } catch (e: ResponseException) {
        throw Result.ServerException(e.response.status.value, e.response.status.description)
    } catch (e: SerializationException) {
        throw Result.SerializationException(e.message)
    } catch (e: IOException) {
        throw Result.NetworkException(e.message)
    }

suspend fun <T> executeRequest(client: HttpClient, block: suspend HttpClient.() -> T): T =
    client.executeRequest(block)
