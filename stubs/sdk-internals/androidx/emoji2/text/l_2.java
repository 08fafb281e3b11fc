package androidx.emoji2.text;

/** Stand-in for emoji2's font-request loader; its b_2 is the loader whose c() loads the font. */
public class l_2 {
    public static class b_2 {
        public void c() {
        }
    }
}
