/*
 * Starts a worker in another process: when call runs, it reads the work spec for workSpecId from
 * the worker's WorkManager database to get the worker class name. It then sends that name with the
 * worker's parameters to startWork, along with the callback that receives the result.
 */
package remote;

import android.annotation.SuppressLint;
import android.os.IInterface;

import androidx.annotation.NonNull;
import androidx.work.multiprocess.RemoteListenableWorker;
import androidx.work.multiprocess.IListenableWorkerImpl;
import androidx.work.multiprocess.IWorkManagerImplCallback;

import parcels.RemoteMessages;
import parcels.WorkSpecRequest;

import specs.SpecDao;
import specs.SpecDaoImpl;

/**
 * Internal call class for invoking operations with a {@link android.os.IInterface}.
 */
public final class WorkSpecRemoteCall implements RemoteCall<IListenableWorkerImpl> {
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
                           @NonNull IWorkManagerImplCallback callback) throws Throwable {
        IListenableWorkerImpl workerImpl = (IListenableWorkerImpl) iInterface;
        // The spec is looked up each time call runs, on the calling thread, so the class name is
        // whatever is stored at that moment rather than at construction.
        SpecDao specDao = worker.mWorkManager.getWorkDatabase().specDao();
        String workerClassName = ((SpecDaoImpl) specDao).getSpec(this.workSpecId).workerClassName;
        // The worker class name and worker.mWorkerParameters are serialized into one request message before it is
        // sent.
        workerImpl.startWork(RemoteMessages.toBytes(new WorkSpecRequest(workerClassName, worker.mWorkerParameters)), callback);
    }
}
