package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import model.SessionCell;

/**
 * Base for bindings driven by a SessionCell model; subclasses implement setModel.
 */
public abstract class SimpleBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;
  public SessionCell model;

  public SimpleBaseBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0
                  );
  }

  public abstract void setModel(SessionCell Model);
}
