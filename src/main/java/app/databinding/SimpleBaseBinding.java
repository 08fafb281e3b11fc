/*
 * Abstract base for a binding that holds a SessionCell model, with the setter left to the concrete
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.garvovel.lasting.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import model.SessionCell;

public abstract class SimpleBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;
  public SessionCell model;

  public SimpleBaseBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0
                  );
  }

  public abstract void setModel(SessionCell Model);
    public static SimpleBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates the cell_grid_series layout; the result is cast to this type, so a layout bound
        // to another binding class would throw ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.cell_grid_series, parent, attachToParent);
    }
}
