package androidx.appcompat.widget;

/** Stand-in for appcompat's package-private tooltip handler; a() hides the tooltip it shows. */
public class v1_2 {
    public void a() {
    }
}
