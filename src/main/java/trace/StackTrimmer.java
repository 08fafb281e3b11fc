package trace;

/** Shortens a stack trace. */
public interface StackTrimmer {
    StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] frames);
}
