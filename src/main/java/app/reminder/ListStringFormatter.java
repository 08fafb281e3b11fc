package app.reminder;

import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import kv.k_2;

public final class ListStringFormatter implements NumberPicker.Formatter {
    public final List items;

    public ListStringFormatter(ArrayList items) {
        this.items = items;
    }

    @Override
    public final String format(int value) {
        List list = this.items;
        k_2.f("$arrayString", list);
        // The value indexes the list directly: outside 0..size-1, get throws, and a non-String
        // item fails the cast.
        return (String) list.get(value);
    }
}
