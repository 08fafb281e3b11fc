/*
 * Declares the shared base for text bindings: public title, subtitle, enabled, loading and visible
 * values plus three TextViews handed in by a subclass constructor, with abstract setters left for
 * the concrete subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {
  public String title;
  public String subtitle;
  public Boolean enabled;
  public boolean loading;
  public Boolean visible;
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView actionView;

  public BaseTextBinding(Object bindingComponent, View root, TextView titleView, TextView subtitleView,
      TextView actionView) {
    // Zero tells ViewDataBinding that no observable fields are tracked locally.
    super(bindingComponent, root, 0
);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionView = actionView;
  }

  public abstract void setTitle(String Title);

  public abstract void setEnabled(Boolean Enabled);

  public abstract void setSubtitle(String Subtitle);

  public abstract void setLoading(boolean Loading);
}
