/*
 * Wraps an outgoing request body so that reading it reports upload progress, while the content
 * length, type, status and headers are all read from the wrapped content. The body channel is
 * built once when the object is created, based on which kind of content is wrapped. readFrom()
 * then passes that channel, the call context, the content length and onProgress to observe.
 */
package app.http.observable

import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.writer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import util.observe

/**
 * Used to track progress of [onProgress] of uploading to a server.
 */
class ObservableOutgoingContent(
  private val delegate: OutgoingContent,
  callContext: Job,
  private val onProgress: suspend (bytesSentTotal: Long, contentLength: Long?) -> Unit
) : OutgoingContent.ReadChannelContent() {
  override val contentLength: Long?
    get() = delegate.contentLength

  override val contentType: ContentType?
    get() = delegate.contentType

  override val status: HttpStatusCode?
    get() = delegate.status

  override val headers: Headers
    get() = delegate.headers

  /**
   * The Job is kept as a CoroutineContext so it can be given to both the writer coroutine and
   * observe.
   */
  private val callContext: CoroutineContext = callContext

  // The delegate's body as a plain channel; progress is reported on top of it in readFrom().
  private val channel: ByteReadChannel = when (delegate) {
    is OutgoingContent.ByteArrayContent -> ByteReadChannel(delegate.bytes())
    is OutgoingContent.NoContent -> ByteReadChannel.Empty
    is OutgoingContent.ReadChannelContent -> delegate.readFrom()
    is OutgoingContent.WriteChannelContent -> GlobalScope.writer(callContext, autoFlush = true) {
      // The delegate writes into the writer coroutine's channel, and the readable end of that
      // channel becomes the body. autoFlush makes bytes readable as soon as they are written.
      delegate.writeTo(channel)
    }.channel
  }

  override fun readFrom(): ByteReadChannel {
    return channel.observe(callContext, contentLength, onProgress)
  }
}
