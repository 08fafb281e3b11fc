/*
 * Abstract base holding a title, a subtitle and an icon view, plus a public WorkshopTimerBanner
 * model field. It declares no bind logic, and the zero passed to ViewDataBinding means no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import banner.WorkshopTimerBanner;

public abstract class IconTextBinding3 extends ViewDataBinding {
   public static final int defaultValue;
   public final AppCompatImageView iconView;
   public WorkshopTimerBanner model;
   public final TextView subtitleView;
   public final TextView titleView;

   public IconTextBinding3(View root, TextView titleView, TextView subtitleView, AppCompatImageView iconView, Object bindingComponent) {
      super(bindingComponent, root, 0);
      this.titleView = titleView;
      this.iconView = iconView;
      this.subtitleView = subtitleView;
   }

   static {
      defaultValue = 0;
   }
}
