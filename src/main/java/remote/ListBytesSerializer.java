/*
 * Turns a completed list result into bytes for the callback by wrapping it in a WorkInfoListParcel
 * and serializing that parcel through RemoteMessages.toBytes.
 */
package remote;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.multiprocess.IWorkManagerImplCallback;
import androidx.work.multiprocess.ListenableCallback;

import executors.BackgroundExecutor;

import futures.CompletableResult;

import java.util.List;

import parcels.RemoteMessages;
import parcels.WorkInfoListParcel;

public final class ListBytesSerializer extends ListenableCallback {
    public ListBytesSerializer(
            @NonNull BackgroundExecutor executor,
            @NonNull IWorkManagerImplCallback callbackExecutor,
            @NonNull CompletableResult completer) {
        super(executor, callbackExecutor, completer);
    }

    @Nullable
    @Override
    public final byte[] toByteArray(@NonNull Object value) {
        // The value is cast to List, so a result of any other type throws ClassCastException here.
        return RemoteMessages.toBytes(new WorkInfoListParcel((List) value));
    }
}
