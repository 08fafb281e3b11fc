/*
 * Holds a title, a subtitle and a constraint layout root, with an enabled flag that subclasses
 * apply through setEnabled.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding3 extends ViewDataBinding {
  public boolean enabled;
  public final TextView titleView;
  public final TextView subtitleView;
  public final ConstraintLayout root;

  public ToggleBinding3(View view, TextView textView, TextView textView2, ConstraintLayout constraintLayout, Object obj) {
    super(obj, view, 0);
    this.titleView = textView;
    this.subtitleView = textView2;
    this.root = constraintLayout;
  }

  public abstract void setEnabled(boolean z);
}
