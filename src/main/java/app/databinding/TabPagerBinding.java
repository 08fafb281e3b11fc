/*
 * Abstract binding that holds a header, a ViewPager2 and a TabLayout for a tabbed screen and
 * observes no fields; a subclass supplies setupTabs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding
  extends ViewDataBinding
{
  public final HeaderLayout header;
  public final ViewPager2 pager;
  public final TabLayout tabs;
  
  public TabPagerBinding(Object paramObject, View paramView, HeaderLayout paramHeaderLayout, ViewPager2 paramViewPager2, TabLayout paramTabLayout) {
    super(paramObject, paramView, 0);
    header = paramHeaderLayout;
    pager = paramViewPager2;
    tabs = paramTabLayout;
  }
  
  public abstract void setupTabs();
}
