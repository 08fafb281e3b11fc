/*
 * Declares one operation run against a bound binder interface, with its outcome reported through
 * the given callback.
 */
package remote;

import android.os.IInterface;

import androidx.annotation.NonNull;
import androidx.work.multiprocess.IWorkManagerImplCallback;

public interface RemoteCall<T> {
    void call(@NonNull IInterface iInterface,
              @NonNull IWorkManagerImplCallback callback) throws Throwable;
}
