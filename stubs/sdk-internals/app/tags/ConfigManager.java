package app.tags;

/** Stand-in for the Facebook SDK's fetched-app-settings manager and its settings listener. */
public final class ConfigManager {
    public static final ConfigManager INSTANCE = new ConfigManager();

    public interface Listener {
        void onConfigChanged();
    }
}
