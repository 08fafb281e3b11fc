package tags;

/** Stand-in for the Facebook SDK's gatekeeper loader whose refresh the holder posts. */
public class TagHelper {
    public static void refresh(TagHelper helper) {
    }
}
