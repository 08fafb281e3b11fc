package websocket

import ss.f_2

object WebSocketCapability : f_2<Unit> {
    /**
     * Fixed text replaces the default object string with its identity hash.
     */
    override fun toString() = "WebSocketCapability"
}
