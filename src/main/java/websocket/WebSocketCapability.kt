/*
 * Ktor engine capability marker for WebSockets, with a readable toString.
 */
package websocket

import io.ktor.client.engine.HttpClientEngineCapability

object WebSocketCapability : HttpClientEngineCapability<Unit> {
    override fun toString() = "WebSocketCapability"
}
