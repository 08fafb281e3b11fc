package adapters;

import android.view.View;

/**
 * View state setters the binding classes call from executeBindings.
 */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
