package adapters;

import android.view.View;

/**
 * Padding setters the binding classes call with dimensions in pixels.
 */
public final class BackgroundBinder {
    private BackgroundBinder() {
    }

    public static void setPadding(View view, float padding) {
        int p = Math.round(padding);
        view.setPadding(p, p, p, p);
    }

    /** Applies the dimension as top and bottom padding. */
    public static void applyDimension(View view, float padding) {
        int p = Math.round(padding);
        view.setPadding(view.getPaddingLeft(), p, view.getPaddingRight(), p);
    }
}
