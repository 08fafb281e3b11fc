/*
 * Ktor request body carrying no content and declaring zero length.
 */
package clientutils

import io.ktor.http.content.OutgoingContent

object EmptyContent : OutgoingContent.NoContent() {
    override val contentLength: Long = 0L

    override fun toString(): String = "EmptyContent"
}
