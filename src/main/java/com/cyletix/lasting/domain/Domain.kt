/*
 * Builds the Redux store enhancer from the list of registered middleware, which holds only a
 * LoggingMiddleware instance.
 */
package com.cyletix.lasting.domain

import com.cyletix.lasting.domain.common.LoggingMiddleware
import com.cyletix.lasting.state.ReduxAppState

import net.fenronix.redux.enhancers.Enhancer
import net.fenronix.redux.enhancers.Middleware

object Domain {
    /**
     * Each call builds a new enhancer with its own LoggingMiddleware.
     */
    fun getMiddlewareEnhancer(): Enhancer<ReduxAppState> {
        // Register to this method all `Middleware` definitions
        return Middleware.applyMiddlewares<ReduxAppState>(LoggingMiddleware())
    }

}
