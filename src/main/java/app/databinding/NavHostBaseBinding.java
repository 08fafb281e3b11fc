/*
 * Abstract binding around a FragmentContainerView host layout with no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class NavHostBaseBinding extends ViewDataBinding {

  public Object fragmentContainer;

  public NavHostBaseBinding(Object _bindingComponent, View _root, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, 0);
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * This constructor leaves fragmentContainer null, so callers cannot assume it is set.
   */
  public NavHostBaseBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
