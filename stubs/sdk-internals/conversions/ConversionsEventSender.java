package conversions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for the Facebook SDK's conversions-API sender: its retry bookkeeping. */
public final class ConversionsEventSender {
    public static final Set<Integer> acceptedCodes = new HashSet<>(Arrays.asList(200, 202));
    public static final Set<Integer> retryCodes = new HashSet<>(Arrays.asList(503, 504, 429));
    public static int retryCount;
    private static final List<Object> pendingEvents = new ArrayList<>();

    public static List<Object> getPendingEvents() {
        return pendingEvents;
    }
}
