/*
 * Abstract holder for a primary and a secondary text view, together with an AnswerCell in
 * viewModel that this class never assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import session.cell.AnswerCell;

public abstract class ScreenTitleBinding extends ViewDataBinding {
    /**
     * NO_FLAGS is a constant zero set once in the static block.
     */
    public static final int NO_FLAGS;
    static {
        NO_FLAGS = 0;
    }

    public final TextView primaryText;
    public final TextView secondaryText;
    public AnswerCell viewModel;

    public ScreenTitleBinding(Object nearestViewHierarchy, View view, TextView primaryText, TextView secondaryText) {
        super(nearestViewHierarchy, view, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
