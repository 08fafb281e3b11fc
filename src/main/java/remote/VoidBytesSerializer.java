/*
 * Gives a ListenableCallback for results with no data to carry, replacing only the byte conversion
 * and leaving the rest to the superclass.
 */
package remote;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.multiprocess.IWorkManagerImplCallback;
import androidx.work.multiprocess.ListenableCallback;
import androidx.work.multiprocess.RemoteWorkManagerImpl;

import executors.BackgroundExecutor;

import futures.CompletableResult;

/**
 * For any value, including null, toByteArray returns the same shared RemoteWorkManagerImpl.sEMPTY array and never serializes the
 * value.
 */
public final class VoidBytesSerializer extends ListenableCallback {
    /**
     * Adds nothing to construction; the executor, callback and completer are passed through
     * unchanged.
     */
    public VoidBytesSerializer(
            @NonNull BackgroundExecutor executor,
            @NonNull IWorkManagerImplCallback callbackExecutor,
            @NonNull CompletableResult completer) {
        super(executor, callbackExecutor, completer);
    }

    @Nullable
    @Override
    public final byte[] toByteArray(@Nullable Object value) {
        // One array instance serves every call, so it must not be written to, or all other results
        // would change with it.
        return RemoteWorkManagerImpl.sEMPTY;
    }
}
