package gauges;

import com.google.firebase.perf.util.Timer;
import java.util.concurrent.ConcurrentLinkedQueue;
import perflogging.PerfLogger;
import perfmetrics.CpuReading;

/** Stand-in for Firebase Performance's CPU gauge: collects the process CPU time. */
public final class CpuGaugeCollector {
    public static final PerfLogger logger = new PerfLogger();
    public final ConcurrentLinkedQueue<CpuReading> readings = new ConcurrentLinkedQueue<>();

    /**
     * Uses Process.getElapsedCpuTime, where Firebase's collector parses the process's /proc stat
     * file.
     */
    public CpuReading collectReading(Timer timer) {
        return timer == null ? null : new CpuReading(timer.micros, android.os.Process.getElapsedCpuTime());
    }
}
