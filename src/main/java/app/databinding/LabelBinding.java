/*
 * Declares an abstract binding for a layout with one title TextView and four bindable values
 * (title, subtitle, count and checked), whose setters a concrete subclass implements; it tracks no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
  public final TextView titleView;

  public Integer count;

  public String subtitle;

  public String title;

  public boolean checked;

  public LabelBinding(Object _bindingComponent, View _root, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }

  public abstract void setCount(Integer count);

  public abstract void setTitle(String title);

  public abstract void setChecked(boolean checked);

  public abstract void setSubtitle(String subtitle);
}
