/*
 * A NumberPicker formatter that shows the list element at the picker value.
 */
package app.reminder;

import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListStringFormatter implements NumberPicker.Formatter {
    public final List items;

    public ListStringFormatter(ArrayList items) {
        this.items = items;
    }

    @Override
    public final String format(int value) {
        List list = this.items;
        Intrinsics.checkNotNullParameter(list, "$arrayString");
        // Each element is cast to String, so every item must be one; a value outside the list's
        // index range throws.
        return (String) list.get(value);
    }
}
