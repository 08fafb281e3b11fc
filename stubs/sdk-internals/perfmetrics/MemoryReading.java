package perfmetrics;

/** Stand-in for Firebase Performance's memory reading: the heap in use at a moment. */
public final class MemoryReading {
    public final long timestampMicros;
    public final long usedBytes;

    public MemoryReading(long timestampMicros, long usedBytes) {
        this.timestampMicros = timestampMicros;
        this.usedBytes = usedBytes;
    }
}
