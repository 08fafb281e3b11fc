package app.signin.ipc;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Holds a remote {@link IBinder} together with its interface descriptor.
 */
public class BinderWrapper implements IInterface {

    /**
     * asBinder returns this binder exactly as given, null included. descriptor is only stored.
     */
    public final IBinder binder;
    public final String descriptor;

    public BinderWrapper(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
