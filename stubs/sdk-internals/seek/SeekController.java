package seek;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the library controller that runs its work on its own queue. */
public class SeekController {
    public final Handler queue = new Handler(Looper.getMainLooper());
}
