package app.di3

import retry.RetryConfig
import retry.RetryDelay

internal val RetryPluginInstaller: (RetryConfig.Builder) -> Unit = fun(configure: RetryConfig.Builder) {
        // Base delays from RetryDelayCalculator over three retries are 3000, 6000 and 9000 ms.
        configure.maxRetries = 3
        configure.retryIf = RetryIfPredicate
        configure.retryOnException = ServerExceptionRetryPredicate
        configure.delayMillis = RetryDelay(true, RetryDelayCalculator)
    }
