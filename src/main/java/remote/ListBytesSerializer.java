package remote;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.multiprocess.c_2;
import androidx.work.multiprocess.d_2;

import executors.BackgroundExecutor;

import futures.CompletableResult;

import java.util.List;

import parcels.RemoteMessages;
import parcels.WorkInfoListParcel;

public final class ListBytesSerializer extends d_2 {
    public ListBytesSerializer(
            @NonNull BackgroundExecutor executor,
            @NonNull c_2 callbackExecutor,
            @NonNull CompletableResult completer) {
        super(executor, callbackExecutor, completer);
    }

    @Nullable
    @Override
    public final byte[] b(@NonNull Object value) {
        // The value must be a List, or this throws ClassCastException; the list is wrapped in a
        // WorkInfoListParcel before it is serialized.
        return RemoteMessages.toBytes(new WorkInfoListParcel((List) value));
    }
}
