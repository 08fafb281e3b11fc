/*
 * Two one-line wrappers: one reads a frame's command-issue duration in nanoseconds, and the other
 * fails a future with a throwable.
 */
package app.ui;

import android.view.FrameMetrics;

import java.util.concurrent.CompletableFuture;

public final class FrameUtils {

    public static long getMetricValue(FrameMetrics metrics) {
        return metrics.getMetric(FrameMetrics.COMMAND_ISSUE_DURATION);
    }

    public static void failFuture(CompletableFuture future, Throwable t) {
        future.completeExceptionally(t);
    }
}
