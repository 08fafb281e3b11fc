package remote;

import androidx.annotation.NonNull;
import androidx.work.multiprocess.RemoteListenableWorker;
import androidx.work.multiprocess.ListenableWorkerImplClient;

import core.WorkLog;

import functions.ResultFunction;

import parcels.RemoteMessages;
import parcels.WorkResultParcel;

public final class ServiceUnbinder implements ResultFunction<byte[], Object> {
    @NonNull
    public final RemoteListenableWorker worker;

    public ServiceUnbinder(@NonNull RemoteListenableWorker worker) {
        this.worker = worker;
    }

    @Override
    public final Object apply(@NonNull byte[] bytes) {
        // The payload is parsed before unbinding, so a malformed payload throws and leaves the
        // connection bound.
        WorkResultParcel resultParcel = RemoteMessages.fromBytes(bytes, WorkResultParcel.CREATOR);
        WorkLog.get().debug(RemoteListenableWorker.TAG, "Cleaning up");
        ListenableWorkerImplClient client = worker.mClient;
        // unbindService() holds the client's lock, so the check and the clearing are atomic and
        // concurrent cleanups unbind the connection only once.
        client.unbindService();
        return resultParcel.result;
    }
}
