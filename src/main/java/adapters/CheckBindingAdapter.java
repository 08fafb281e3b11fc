package adapters;

import android.widget.CompoundButton;

/**
 * Sets a switch or check box without re-firing its listener when the state is unchanged.
 */
public final class CheckBindingAdapter {
    private CheckBindingAdapter() {
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
