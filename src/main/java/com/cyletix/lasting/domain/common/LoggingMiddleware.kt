/*
 * Redux middleware that prints the current state and the action, passes the action down the chain,
 * then reads the state again to print what the chain produced.
 */
package com.cyletix.lasting.domain.common

import net.fenronix.redux.Action
import net.fenronix.redux.Dispatcher
import net.fenronix.redux.enhancers.Middleware

class LoggingMiddleware : Middleware<Any> {

    override fun dispatch(
        state: () -> Any,
        action: Action,
        next: Dispatcher,
        dispatcher: Dispatcher
    ) {
        println("-------------------------")
        println("with state=${state()}")
        println("and action=$action")
        next.dispatch(action)
        println("output state=${state()}")
    }
}
