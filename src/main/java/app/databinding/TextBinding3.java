package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import session.cell.GrowthReportCell;

/**
 * Base for a single-label binding with a GrowthReportCell view model.
 */
public abstract class TextBinding3 extends ViewDataBinding
{
    public static final int NO_FLAGS = 0;
    public final TextView label;

    public TextBinding3(Object bindingComponent, View root, TextView label
        ) {
        // Zero observed fields.
        super(bindingComponent, root,0 
        );
        this.label = label;
    }

    public GrowthReportCell viewModel;

}
