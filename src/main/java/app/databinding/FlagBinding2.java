/*
 * Holds two text views and a Boolean flag; a subclass decides in setFlag how the flag is shown.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FlagBinding2 extends ViewDataBinding {
  public Boolean flag;
  public final TextView titleView;
  public final TextView subtitleView;

  public FlagBinding2(Object obj, View view, TextView textView, TextView textView2) {
    super(obj, view, 0);
    this.titleView = textView;
    this.subtitleView = textView2;
  }

  public abstract void setFlag(Boolean bool);
}
