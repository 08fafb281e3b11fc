package remote;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.multiprocess.c_2;
import androidx.work.multiprocess.d_2;
import androidx.work.multiprocess.i;

import executors.BackgroundExecutor;

import futures.CompletableResult;

/**
 * For any value, including null, b returns the same shared i.c array and never serializes the
 * value.
 */
public final class VoidBytesSerializer extends d_2 {
    public VoidBytesSerializer(
            @NonNull BackgroundExecutor executor,
            @NonNull c_2 callbackExecutor,
            @NonNull CompletableResult completer) {
        super(executor, callbackExecutor, completer);
    }

    @Nullable
    @Override
    public final byte[] b(@Nullable Object value) {
        return i.c;
    }
}
