/*
 * Base binding with no view references and no observable-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {

  public SimpleBinding(Object obj, View view) {
    super(obj, view, 0);
  }
}
