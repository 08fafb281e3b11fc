package app.ui.anim;

import android.view.WindowInsetsController;

/**
 * Helper for status bar appearance on Android 11 (API 30) and above.
 */
public final class StatusBarHelper {

    public static void clearLightStatusBars(WindowInsetsController controller) {
        // A zero value under the light-status-bars mask clears only that appearance bit.
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
