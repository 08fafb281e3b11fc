package network

import com.garvovel.core.base.Result
import io.ktor.client.HttpClient
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import io.ktor.serialization.ContentConvertException
import java.io.IOException

/**
 * Runs a request block against this client (as receiver and as argument). The client is built
 * with expectSuccess, so an error status arrives as a ResponseException and is thrown on as
 * Result.ServerException (status code and body text); a body that does not decode becomes
 * Result.SerializationException and a failed connection Result.NetworkException, the exceptions
 * BaseLoader turns into results. Timeouts are thrown as they are.
 */
suspend fun <T> HttpClient.executeRequest(block: suspend HttpClient.(HttpClient) -> T): T =
    try {
        block(this)
    } catch (e: ResponseException) {
        throw Result.ServerException(e.response.status.value, e.response.bodyAsText())
    } catch (e: ContentConvertException) {
        throw Result.SerializationException(e.message)
    } catch (e: kotlinx.serialization.SerializationException) {
        throw Result.SerializationException(e.message)
    } catch (e: ConnectTimeoutException) {
        throw e
    } catch (e: SocketTimeoutException) {
        throw e
    } catch (e: IOException) {
        throw Result.NetworkException(e.message)
    }
