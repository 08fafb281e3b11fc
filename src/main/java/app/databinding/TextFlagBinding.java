/*
 * Abstract binding holder for a single title TextView with a String text and a Boolean flag, both
 * set through abstract setters that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextFlagBinding extends ViewDataBinding {
  public final TextView titleView;

  public Boolean flag;

  public String text;

  public TextFlagBinding(Object bindingComponent, View root, TextView titleView) {
    super(bindingComponent, root, 0);
    this.titleView = titleView;
  }

  public abstract void setText(String text);

  public abstract void setFlag(Boolean flag);
}
