/*
 * Abstract binding for a row with a title, an icon, a subtitle, a switch and two extra text views,
 * plus a checked flag and a ComparisonAutoPlayCell view model. It reserves no observed-field
 * slots. inflate creates the concrete binding from the cell_comparison_auto_play layout, and a
 * subclass implements setChecked to apply the flag to the views.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import session.cell.ComparisonAutoPlayCell;

public abstract class SwitchRowBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block.
     */
    public static final int DEFAULT_INCLUDE;
    public final TextView titleText;
    public final AppCompatImageView iconView;
    public final TextView subtitleText;
    public final SwitchMaterial toggle;
    public final TextView labelText;
    public final TextView statusText;
    public boolean checked;
    public ComparisonAutoPlayCell viewModel;

    static {
        DEFAULT_INCLUDE = 0;
    }

    public SwitchRowBinding(Object obj, View view, TextView textView, AppCompatImageView appCompatImageView, TextView textView2, SwitchMaterial switchMaterial, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.titleText = textView;
        this.iconView = appCompatImageView;
        this.subtitleText = textView2;
        this.toggle = switchMaterial;
        this.labelText = textView3;
        this.statusText = textView4;
    }

    public abstract void setChecked(boolean z);

    /**
     * DataBindingUtil.inflate inflates the layout, and attachToParent decides whether it is added
     * to parent. It returns the binding generated for that layout, inferred here as
     * SwitchRowBinding.
     */
    public static SwitchRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_comparison_auto_play, parent, attachToParent);
    }
}
