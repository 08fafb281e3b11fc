/*
 * Configures the retry plugin with at most three retries, the response and exception predicates,
 * and RetryDelayCalculator's linear delay.
 */
package app.di3

import io.ktor.client.plugins.HttpRequestRetry as RetryConfig

internal val RetryPluginInstaller: (RetryConfig.Configuration) -> Unit = fun(configure: RetryConfig.Configuration) {
        configure.maxRetries = 3
        configure.retryIf(block = RetryIfPredicate)
        configure.retryOnExceptionIf(block = ServerExceptionRetryPredicate)
        // true lets a server Retry-After header take part in the delay.
        configure.delayMillis(true, RetryDelayCalculator)
    }
