/*
 * Abstract base holding one title view and the enabled, loading and title values, with three
 * abstract setters for subclasses to implement. It tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewStateBinding extends ViewDataBinding {
   public boolean enabled;
   public boolean loading;
   public final TextView titleView;
   public String title;

   public ViewStateBinding(Object bindingComponent, View root, TextView titleView) {
      super(bindingComponent, root, 0);
      this.titleView = titleView;
   }

   public abstract void setCollapsed(boolean value);

   public abstract void setLoading(boolean value);

   public abstract void setTitle(String value);
}
