package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedItemBinding extends ViewDataBinding {
    public final TextView textView;
    public final ConstraintLayout root;

    public IncludedItemBinding(Object bindingComponent, View view, TextView textView, ConstraintLayout root) {
        // Passes 0 because this binding observes no fields of its own.
        super(bindingComponent, view, 0);
        this.textView = textView;
        this.root = root;
    }

    public static final int sLayoutFlags = 0;

    public static IncludedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.dialog_partner_paired, parent, attachToParent);
    }
}
