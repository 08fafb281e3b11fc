/*
 * Abstract binding base holding a footer's image view, title and subtitle TextViews, and a
 * nullable SessionCell view model, with setViewModel left for a subclass. DEFAULT_FLAGS (0) is
 * passed to ViewDataBinding as the local field count, so no observable fields are tracked at this
 * level.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import model.SessionCell;

public abstract class SessionFooterBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  // views
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  // variables
  @Nullable
  public SessionCell mViewModel;

  /**
   * The views come in the order title, subtitle, icon, which differs from the field order, so
   * callers must pass them in this order.
   */
  public SessionFooterBinding(View view, TextView title, TextView subtitle,
      AppCompatImageView icon, Object bindingComponent) {
    super(bindingComponent, view, DEFAULT_FLAGS);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  // abstract setters
  public abstract void setViewModel(SessionCell viewModel);
}
