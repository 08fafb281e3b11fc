/*
 * Abstract binding base for a key-concept section cell: two final text views and a
 * KeyConceptContentSectionCell viewModel field, plus an inflate helper.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cells.models.KeyConceptContentSectionCell;

public abstract class TwoTextBinding3 extends ViewDataBinding {
  public TwoTextBinding3(final Object _bindingComponent, final View _root,
      final TextView titleText, final TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static final int FLAG_NONE = 0;

  public final TextView titleText;

  public final TextView subtitleText;

  public KeyConceptContentSectionCell viewModel;

    /**
     * Inflates cell_key_concept_section and casts the result to this type, so that layout's
     * generated binding must extend TwoTextBinding3; attachToParent works as it does in
     * LayoutInflater.
     */
    public static TwoTextBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_key_concept_section, parent, attachToParent);
    }
}
