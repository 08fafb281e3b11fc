package device;

/** Stand-in for the Facebook SDK's internal monitor whose refresh() the holder posts. */
public class DeviceMonitor {
    public static final Holder INSTANCE = new Holder();

    public static final class Holder {
    }

    public void refresh() {
    }
}
