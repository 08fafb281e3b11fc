/*
 * Abstract entry point for enqueuing work through another process; getInstance returns the
 * instance held by the LocalWorkManager singleton, creating it on first use under
 * LocalWorkManager.LOCK.
 */
package remote;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import core.EnqueueOption;

import futures.CompletableResult;

import java.util.List;

import manager.LocalWorkManager;

/**
 * Work manager that works across process boundaries.
 */
public abstract class RemoteWorkManager {
    @NonNull
    public static RemoteWorkManager getInstance(@NonNull Context context) {
        LocalWorkManager workManager = LocalWorkManager.getInstance(context);
        // The unsynchronized check skips locking once an instance exists, and the recheck inside
        // the lock stops two threads from both initializing it.
        if (workManager.remoteWorkManager == null) {
            synchronized (LocalWorkManager.LOCK) {
                if (workManager.remoteWorkManager == null) {
                    workManager.initRemoteWorkManager();
                    // The configuration error is thrown only when a process name is configured;
                    // without one, a null instance falls through to the generic failure below.
                    if (workManager.remoteWorkManager == null
                            && !TextUtils.isEmpty(workManager.configuration.processName)) {
                        throw new IllegalStateException("Invalid multiprocess configuration. "
                                + "Define an `implementation` dependency on :work:work-multiprocess "
                                + "library");
                    }
                }
            }
        }
        RemoteWorkManager remoteWorkManager = workManager.remoteWorkManager;
        if (remoteWorkManager == null) {
            throw new IllegalStateException("Unable to initialize RemoteWorkManager");
        }
        return remoteWorkManager;
    }

    public abstract CompletableResult enqueue(EnqueueOption option, List requests);
}
