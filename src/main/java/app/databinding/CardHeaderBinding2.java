/*
 * Abstract binding holder for a header with icon, title and subtitle views and no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding2 extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final TextView subtitleView;

  public final TextView titleView;

  /**
   * The root view comes first and the binding component last, the reverse of the order the super
   * call takes them in.
   */
  public CardHeaderBinding2(View root, TextView subtitleView, TextView titleView,
      AppCompatImageView iconView, Object otherComponent) {
    super(otherComponent, root, 0);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.iconView = iconView;
  }
}
