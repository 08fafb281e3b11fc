package remote;

import android.annotation.SuppressLint;
import android.os.IInterface;

import androidx.annotation.NonNull;
import androidx.work.multiprocess.RemoteListenableWorker;
import androidx.work.multiprocess.a_2;
import androidx.work.multiprocess.g_2;

import parcels.RemoteMessages;
import parcels.WorkSpecRequest;

import specs.SpecDao;
import specs.SpecDaoImpl;

/**
 * Internal call class for invoking operations with a {@link android.os.IInterface}.
 */
public final class WorkSpecRemoteCall implements RemoteCall<a_2> {
    @NonNull
    public final String workSpecId;
    @NonNull
    public final RemoteListenableWorker worker;

    @SuppressLint("RestrictedApi")
    public WorkSpecRemoteCall(
            @NonNull RemoteListenableWorker worker,
            @NonNull String workSpecId) {
        this.worker = worker;
        this.workSpecId = workSpecId;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void call(@NonNull IInterface iInterface,
                           @NonNull g_2 callback) throws Throwable {
        // This cast throws ClassCastException if the bound interface is of another type; call may
        // throw any Throwable.
        a_2 workerImpl = (a_2) iInterface;
        SpecDao specDao = worker.x.workDatabase.specDao();
        // The looked-up spec is dereferenced directly, so the id must name a stored spec.
        // specDao() must also return a SpecDaoImpl for the cast to hold.
        String workerClassName = ((SpecDaoImpl) specDao).getSpec(this.workSpecId).workerClassName;
        // The worker class name and worker.w are serialized into one request message before it is
        // sent.
        workerImpl.p(callback, RemoteMessages.toBytes(new WorkSpecRequest(workerClassName, worker.w)));
    }
}
