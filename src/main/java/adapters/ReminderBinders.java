package adapters;

import android.view.View;

/**
 * Marks the cadence labels of the reminder pickers.
 */
public final class ReminderBinders {
    private ReminderBinders() {
    }

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }
}
