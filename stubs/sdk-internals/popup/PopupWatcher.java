package popup;

import android.widget.AutoCompleteTextView;

/** Stand-in for material's dropdown menu end-icon delegate: its field and popup state. */
public class PopupWatcher extends PopupHolder {
    public final AutoCompleteTextView dropdown;
    public boolean wasShowing;

    public PopupWatcher(AutoCompleteTextView dropdown) {
        this.dropdown = dropdown;
    }
}
