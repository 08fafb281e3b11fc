package tracking;

import android.view.View;

import java.util.HashSet;

/** Stand-in for the Facebook SDK's suggested-events click listener and the events it sent. */
public final class AnalyticsTracker {
    public static final HashSet<String> sentEvents = new HashSet<>();

    public static final class AnalyticsEventSender {
        public static void send(View view, View rootView, String activityName) {
            sentEvents.add(activityName + ":" + view.getId());
        }
    }
}
