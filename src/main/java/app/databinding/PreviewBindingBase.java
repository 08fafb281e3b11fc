/*
 * Abstract holder for the cell_comparison_guide_preview layout that keeps its action TextView and
 * the ComparisonGuidePreviewCell it shows. inflate goes through DataBindingUtil, which returns the
 * concrete binding registered for that layout.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import session.cell.ComparisonGuidePreviewCell;

/**
 * Base of the ComparisonGuideBinding binding.
 */
public abstract class PreviewBindingBase extends ViewDataBinding {
    public final TextView actionView;
    public ComparisonGuidePreviewCell cell;

    public PreviewBindingBase(View root, TextView actionView, Object bindingComponent) {
        // The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.actionView = actionView;
    }

    public static PreviewBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_comparison_guide_preview, parent, attachToParent);
    }
}
