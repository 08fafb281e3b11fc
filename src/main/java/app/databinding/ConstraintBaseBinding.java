/*
 * Abstract base holding a content ConstraintLayout and a public SpacerCell item field, plus an
 * inflate helper for the cell_view_all_reminders layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.garvovel.lasting.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.cells2.SpacerCell;

/**
 * Base of the ContentImageBinding binding.
 */
public abstract class ConstraintBaseBinding extends ViewDataBinding {
    public final ConstraintLayout contentContainer;
    public SpacerCell item;

    public ConstraintBaseBinding(View root, ConstraintLayout contentContainer, Object bindingComponent) {
        // Local field count 0, so no observable fields are watched.
        super(bindingComponent, root, 0);
        this.contentContainer = contentContainer;
    }
    public static ConstraintBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to ConstraintBaseBinding, so that layout's generated binding
        // must extend this class or a ClassCastException follows.
        return DataBindingUtil.inflate(inflater, R.layout.cell_view_all_reminders, parent, attachToParent);
    }
}
