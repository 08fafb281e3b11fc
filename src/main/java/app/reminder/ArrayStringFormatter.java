/*
 * A NumberPicker formatter that shows the array entry at the picker value, so picker values must
 * lie in 0..strings.length-1.
 */
package app.reminder;

import android.widget.NumberPicker;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayStringFormatter implements NumberPicker.Formatter {
    public final String[] strings;
    public final int type;

    public ArrayStringFormatter(int type, String[] strings) {
        this.type = type;
        this.strings = strings;
    }

    @Override
    public final String format(int value) {
        int type = this.type;
        String[] strings = this.strings;
        switch (type) {
            case 0:
                // Type 0 first rejects a null array through the Kotlin intrinsic; other types
                // index the array directly.
                Intrinsics.checkNotNullParameter(strings, "$arrayString");
                return strings[value];
            default:
                return strings[value];
        }
    }
}
