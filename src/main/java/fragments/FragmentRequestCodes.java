package fragments;

/** The request code of the fragments' activity-result callbacks. */
public final class FragmentRequestCodes {
    public static final int REQUEST_CODE = 1;

    private FragmentRequestCodes() {
    }
}
