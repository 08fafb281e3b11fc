/*
 * TextView setters for data binding: setText writes only on a change, and the drawable setters
 * swap one relative compound-drawable slot, keeping the rest; the last three are aliases.
 */
package adapters;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Text and compound-drawable setters the binding classes call from executeBindings.
 */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    /** Sets the text only when it changed, so a cursor or selection is not reset. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // A null text counts as equal to empty shown text, so nothing is written.
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        // Compares characters only: a styled text with the same characters as the shown one is
        // skipped, so its spans are not applied.
        if (text != null && text.toString().equals(old.toString())) {
            return;
        }
        view.setText(text);
    }

    public static void setDrawableStart(TextView view, Drawable drawable) {
        // The array is start, top, end, bottom; only slot 0 changes, and all four get intrinsic
        // bounds.
        Drawable[] d = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, d[1], d[2], d[3]);
    }

    public static void setDrawableEnd(TextView view, Drawable drawable) {
        Drawable[] d = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(d[0], d[1], drawable, d[3]);
    }

    public static void setLeadingDrawable(TextView view, Drawable drawable) {
        setDrawableStart(view, drawable);
    }

    public static void setTrailingDrawable(TextView view, Drawable drawable) {
        setDrawableEnd(view, drawable);
    }

    public static void setDrawable(TextView view, Drawable drawable) {
        setDrawableStart(view, drawable);
    }
}
