/*
 * Holds a note summary cell's title, container and three labels, plus a NoteCell variable. It also
 * offers a static inflate that builds the binding from the cell_note layout.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import session.cell.NoteCell;

public abstract class SummaryBinding extends ViewDataBinding {
    public static final int defaultId;

    public NoteCell summary;

    public final TextView titleText;

    public final ConstraintLayout container;

    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    static {
        defaultId = 0;
    }

    public SummaryBinding(Object bindingComponent, View root_
        , TextView titleText
        , ConstraintLayout container
        , TextView label1
        , TextView label2
        , TextView label3
    ) {
        super(bindingComponent, root_, 0);
        this.titleText = titleText;
        this.container = container;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
    }

    public static SummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate returns the binding created for R.layout.cell_note. With
        // attachToParent true the root is added to parent; otherwise parent only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_note, parent, attachToParent);
    }
}
