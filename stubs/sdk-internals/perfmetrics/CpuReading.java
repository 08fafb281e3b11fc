package perfmetrics;

/** Stand-in for Firebase Performance's CPU reading: the process CPU time at a moment. */
public final class CpuReading {
    public final long timestampMicros;
    public final long cpuTimeMillis;

    public CpuReading(long timestampMicros, long cpuTimeMillis) {
        this.timestampMicros = timestampMicros;
        this.cpuTimeMillis = cpuTimeMillis;
    }
}
