package tracking;

import android.app.Activity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;

/** Stand-in for the Facebook SDK's suggested-events view observer: the activity it watches. */
public class ViewTracker {
    public static final HashMap trackedViews = new HashMap();
    public final Reference<Activity> activityRef;

    public ViewTracker(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }
}
