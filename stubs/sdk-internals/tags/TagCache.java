package tags;

/** Stand-in for the Facebook SDK's gatekeeper cache and its completion callback. */
public final class TagCache {
    public static final TagCache INSTANCE = new TagCache();

    public interface Callback {
        void onTagsChanged();
    }
}
