/*
 * Abstract binding holder for a layout with a LinearLayout container and one boolean variable,
 * which a concrete subclass applies through setEnabled.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BooleanLayoutBinding extends ViewDataBinding {
  public final LinearLayout container;

  public boolean enabled;

  public BooleanLayoutBinding(Object bindingComponent, View root, LinearLayout container) {
    super(bindingComponent, root, 0);
    this.container = container;
  }

  public abstract void setEnabled(boolean enabled);
}
