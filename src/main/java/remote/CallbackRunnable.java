package remote;

import androidx.annotation.NonNull;

import concurrent.PendingResult;

import functions.ResultFunction;

import futures.CompletableResult;

/**
 * Internal utility class to handle callbacks.
 */
public final class CallbackRunnable implements Runnable {
    @NonNull
    public final ResultFunction<byte[], ?> converter;
    @NonNull
    public final PendingResult<byte[]> future;
    @NonNull
    public final CompletableResult completer;

    public CallbackRunnable(
            @NonNull CompletableResult<byte[]> future,
            @NonNull ResultFunction<byte[], ?> converter,
            @NonNull CompletableResult completer) {
        this.future = future;
        this.converter = converter;
        this.completer = completer;
    }

    /**
     * Blocks on the future, converts its bytes and completes the completer. Any failure, including
     * one thrown by the converter, fails the completer instead.
     */
    @Override
    public final void run() {
        try {
            Object result = this.converter.apply(future.get());
            completer.complete(result);
        } catch (Throwable exception) {
            // Wrapping exceptions carry the real error as their cause, so one level is unwrapped.
            // An exception without a cause is passed on as it is.
            Throwable cause = exception.getCause();
            if (cause == null) {
                cause = exception;
            }
            completer.fail(cause);
        }
    }
}
