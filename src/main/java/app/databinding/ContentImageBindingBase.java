/*
 * Abstract binding holder for a ConstraintLayout root bound to a SpacerCell view model, with no
 * observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.cells2.SpacerCell;

public abstract class ContentImageBindingBase extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  /**
   * Plain field: assigning it does not request a rebind on its own.
   */
  public SpacerCell viewModel;

  public static final int maxLines = 0;

  public ContentImageBindingBase(View root, ConstraintLayout rootLayout, Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
  }
}
