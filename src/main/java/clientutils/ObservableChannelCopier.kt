package clientutils

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.pool.ByteArrayPool

/**
 * Copies [source] into the writer's channel chunk by chunk through a pooled buffer and calls
 * [observer] with the bytes copied so far and [size] (or -1 when unknown) after each chunk.
 * The writer's channel is closed with the source's close cause; an empty, cleanly closed
 * source still reports once.
 */
internal class ObservableChannelCopier(
    private val size: Long?,
    private val source: ByteReadChannel,
    private val observer: suspend (Long, Long) -> Unit,
) {

    suspend fun copy(writer: WriterScope) {
        val pool = ByteArrayPool
        val buffer = pool.borrow()
        try {
            val totalSize = size ?: -1L
            var totalBytesCopied = 0L

            while (!source.isClosedForRead) {
                // Only the count actually read is written and added to the running total.
                val bytesCopied = source.readAvailable(buffer, 0, buffer.size)
                writer.channel.writeFully(buffer, 0, bytesCopied)
                totalBytesCopied = bytesCopied + totalBytesCopied
                observer.invoke(totalBytesCopied, totalSize)
            }

            val cause = source.closedCause
            writer.channel.close(cause)
            // Reports once more only for a cleanly closed source that yielded no bytes.
            if (cause == null && totalBytesCopied == 0L) {
                observer.invoke(totalBytesCopied, totalSize)
            }
        } finally {
            // Runs on every path, so the pooled buffer always goes back.
            pool.recycle(buffer)
        }
    }
}
