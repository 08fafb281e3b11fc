package remote;

import android.os.IInterface;

import androidx.annotation.NonNull;
import androidx.work.multiprocess.b_2;
import androidx.work.multiprocess.g_2;

import manager.ContinuationData;

import parcels.ProcessRequest;
import parcels.RemoteMessages;

/**
 * Internal call class for invoking operations with a {@link android.os.IInterface}.
 */
public final class ResultRemoteCall implements RemoteCall<b_2> {
    public final android.support.v4.media.a_2 continuation;

    public ResultRemoteCall(android.support.v4.media.a_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void call(@NonNull IInterface iInterface,
                           @NonNull g_2 callback) throws Throwable {
        // Both casts throw ClassCastException if the interface or the continuation is of another
        // type.
        b_2 manager = (b_2) iInterface;
        ContinuationData data = (ContinuationData) continuation;
        manager.L(callback, RemoteMessages.toBytes(new ProcessRequest(data)));
    }
}
