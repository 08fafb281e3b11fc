/*
 * Abstract toggle-row binding built on LayoutDoneFooterBinding that keeps a title and a container
 * view, adds a toggleEnabled field, and leaves its setter to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyletix.lasting.databinding.LayoutDoneFooterBinding;

public abstract class BaseToggleBinding extends LayoutDoneFooterBinding {
  public boolean toggleEnabled;

  public final TextView titleView;

  public final ConstraintLayout containerLayout;

  public BaseToggleBinding(View paramView, TextView paramTextView, ConstraintLayout paramConstraintLayout, Object paramObject) {
    super(paramObject, paramView, 0);
    this.titleView = paramTextView;
    this.containerLayout = paramConstraintLayout;
  }

  public abstract void setToggleEnabled(boolean paramBoolean);
}
