package finder;

import android.app.Activity;
import android.view.View;

/** Stand-in for the Facebook SDK's view lookup: the content root of an activity. */
public final class ViewFinder {
    public static int depth = 0;

    public static View getRootView(Activity activity) {
        return activity == null || activity.getWindow() == null ? null : activity.getWindow().getDecorView().getRootView();
    }
}
