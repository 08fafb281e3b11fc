/*
 * Holds a header layout, a nested tab-indicator binding and a ViewPager2 for a paged screen. It
 * declares no variables and only exposes the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyletix.lasting.v2.components.HeaderLayout;

public abstract class ViewPagerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final TitleTextBinding2 tabIndicator;

  @NonNull
  public final ViewPager2 pager;

  public ViewPagerHeaderBinding(Object _bindingComponent, View _root, HeaderLayout headerLayout,
      TitleTextBinding2 tabIndicator, ViewPager2 pager) {
    // The 1 reserves one observable local field slot in the base binding.
    super(_bindingComponent, _root, 1);
    this.headerLayout = headerLayout;
    this.tabIndicator = tabIndicator;
    this.pager = pager;
  }

}
