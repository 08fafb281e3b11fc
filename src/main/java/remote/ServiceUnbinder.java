package remote;

import androidx.annotation.NonNull;
import androidx.work.multiprocess.RemoteListenableWorker;
import androidx.work.multiprocess.f_2;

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
        WorkLog.get().debug(RemoteListenableWorker.B, "Cleaning up");
        f_2 client = worker.z;
        // Holding the client's lock makes the check and the clearing atomic, so concurrent
        // cleanups unbind the connection only once.
        synchronized (client.c) {
            f_2.a_2 connection = client.d;
            if (connection != null) {
                client.a.unbindService(connection);
                client.d = null;
            }
        }
        return resultParcel.result;
    }
}
