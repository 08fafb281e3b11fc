/*
 * Abstract binding that exposes a single TextView from its layout and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2
  extends ViewDataBinding
{
  public final TextView titleView;
  
  public SingleTextBinding2(Object paramObject, View paramView, TextView paramTextView) {
    super(paramObject, paramView, 0);
    titleView = paramTextView;
  }
}
