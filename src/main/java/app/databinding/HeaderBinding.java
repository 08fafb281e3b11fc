/*
 * Abstract base holding one title TextView and a comparison guide preview cell as its content,
 * with no observed fields, as the 0 passed to the superclass shows.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import session.cell.ComparisonGuidePreviewCell;

public abstract class HeaderBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public ComparisonGuidePreviewCell content;
    public final TextView title;

    public HeaderBinding(View view, TextView title, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.title = title;
    }
}
