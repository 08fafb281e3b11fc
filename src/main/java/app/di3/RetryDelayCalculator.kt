/*
 * Linear backoff for the retry plugin: attempt 1 waits 3000 ms, attempt 3 waits 9000 ms.
 */
package app.di3

import io.ktor.client.plugins.HttpRequestRetry as RetryConfig

internal val RetryDelayCalculator: RetryConfig.DelayContext.(Int) -> Long = fun RetryConfig.DelayContext.(retryCount: Int): Long {
    return retryCount * 3000L
}
