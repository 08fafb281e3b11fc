package gauges;

import com.google.firebase.perf.util.Timer;
import java.util.concurrent.ConcurrentLinkedQueue;
import perflogging.PerfLogger;
import perfmetrics.MemoryReading;

/** Stand-in for Firebase Performance's memory gauge: collects the heap in use. */
public final class MemoryGaugeCollector {
    public static final PerfLogger logger = new PerfLogger();
    public final ConcurrentLinkedQueue<MemoryReading> readings = new ConcurrentLinkedQueue<>();

    public MemoryReading collectReading(Timer timer) {
        if (timer == null) return null;
        Runtime runtime = Runtime.getRuntime();
        // Gives bytes, where Firebase's collector reports this heap figure in kilobytes.
        return new MemoryReading(timer.micros, runtime.totalMemory() - runtime.freeMemory());
    }
}
