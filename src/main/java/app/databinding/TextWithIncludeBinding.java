/*
 * Abstract holder for a label text and an included BooleanLayoutBinding, with one local-field slot
 * reserved in the base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextWithIncludeBinding extends ViewDataBinding {
    public final BooleanLayoutBinding includedButton;
    public final TextView labelText;

    public TextWithIncludeBinding(Object nearestViewHierarchy, View view, TextView labelText, BooleanLayoutBinding includedButton) {
        super(nearestViewHierarchy, view, 1);
        this.includedButton = includedButton;
        this.labelText = labelText;
    }
}
