/*
 * Abstract binding for the cell_key_concept layout, which holds an icon image and a label, with a
 * KeyConceptCell model field for subclasses to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cells.models.KeyConceptCell;
import com.garvovel.lasting.R;

public abstract class AvatarBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final TextView labelView;
    public KeyConceptCell mModel;
    public static final int NO_ID = 0;
    /**
     * Takes the root first and the binding component last. It passes them to ViewDataBinding in
     * that class's own order, with zero observed fields.
     */
    public AvatarBinding(View _root, TextView labelView, AppCompatImageView iconView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0
        );
        this.iconView = iconView;
        this.labelView = labelView;
    }

    /**
     * DataBindingUtil inflates cell_key_concept and returns the binding generated for that layout,
     * cast to this type.
     */
    public static AvatarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_key_concept, parent, attachToParent);
    }

}
