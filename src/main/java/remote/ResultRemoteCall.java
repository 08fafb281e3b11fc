/*
 * Sends a work continuation to another process: the stored continuation is wrapped in a
 * ProcessRequest, serialized, and passed to enqueueContinuation together with the callback that
 * receives the outcome.
 */
package remote;

import android.os.IInterface;

import androidx.annotation.NonNull;
import androidx.work.multiprocess.IWorkManagerImpl;
import androidx.work.multiprocess.IWorkManagerImplCallback;

import manager.ContinuationData;

import parcels.ProcessRequest;
import parcels.RemoteMessages;

/**
 * Internal call class for invoking operations with a {@link android.os.IInterface}.
 */
public final class ResultRemoteCall implements RemoteCall<IWorkManagerImpl> {
    public final android.support.v4.media.a_2 continuation;

    public ResultRemoteCall(android.support.v4.media.a_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void call(@NonNull IInterface iInterface,
                           @NonNull IWorkManagerImplCallback callback) throws Throwable {
        IWorkManagerImpl manager = (IWorkManagerImpl) iInterface;
        // The continuation must really be a ContinuationData; any other a_2 object fails this cast
        // with ClassCastException, which leaves call through its throws clause.
        ContinuationData data = (ContinuationData) continuation;
        manager.enqueueContinuation(RemoteMessages.toBytes(new ProcessRequest(data)), callback);
    }
}
