package kotlinx.coroutines;

/** Stand-in for kotlinx.coroutines' empty job state (its own class is package-private): active or new. */
public final class v0_2 {
    public final boolean isActive;

    public v0_2(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public String toString() {
        return "Empty{" + (isActive ? "Active" : "New") + "}";
    }
}
