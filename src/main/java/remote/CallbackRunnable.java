/*
 * Completes one settable future from another: it waits for the byte result, converts it with the
 * given function and sets the converted value, or fails the completer if anything in that path
 * throws.
 */
package remote;

import androidx.annotation.NonNull;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.arch.core.util.Function;

import androidx.work.impl.utils.futures.SettableFuture;

/**
 * Internal utility class to handle callbacks.
 */
public final class CallbackRunnable implements Runnable {
    @NonNull
    public final Function<byte[], ?> converter;
    @NonNull
    public final ListenableFuture<byte[]> future;
    @NonNull
    public final SettableFuture completer;

    public CallbackRunnable(
            @NonNull SettableFuture<byte[]> future,
            @NonNull Function<byte[], ?> converter,
            @NonNull SettableFuture completer) {
        this.future = future;
        this.converter = converter;
        this.completer = completer;
    }

    @Override
    public final void run() {
        try {
            // future.get() blocks this thread until the source future finishes.
            Object result = this.converter.apply(future.get());
            completer.set(result);
        } catch (Throwable exception) {
            // Failures from get arrive wrapped in ExecutionException, so the cause is unwrapped; a
            // throwable with no cause is used as it is.
            Throwable cause = exception.getCause();
            if (cause == null) {
                cause = exception;
            }
            completer.setException(cause);
        }
    }
}
