/*
 * Holds the views of a moment detail screen: an included toolbar binding, a nested title binding,
 * a coordinator layout, an emoji-capable content text, a header and a nested loading-bar binding.
 * A subclass binds a MomentDetailViewModel through the abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.moments.vm.MomentDetailViewModel;

public abstract class MomentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding appBarLayout;

  @NonNull
  public final TitleTextBinding2 toolbarHeader;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmojiAppCompatTextView contentText;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final ContainerBinding2 loadingBar;

  public MomentDetailViewModel mMomentDetailViewModel;

  public MomentDetailBinding(Object _bindingComponent, View _root, ToolbarBinding appBarLayout,
      TitleTextBinding2 toolbarHeader, CoordinatorLayout coordinatorLayout,
      EmojiAppCompatTextView contentText, HeaderLayout headerLayout, ContainerBinding2 loadingBar) {
    // The 5 is the number of observable local field slots reserved in the base ViewDataBinding for
    // change tracking.
    super(_bindingComponent, _root, 5);
    this.appBarLayout = appBarLayout;
    this.toolbarHeader = toolbarHeader;
    this.coordinatorLayout = coordinatorLayout;
    this.contentText = contentText;
    this.headerLayout = headerLayout;
    this.loadingBar = loadingBar;
  }

  public abstract void setMomentDetailViewModel(@Nullable MomentDetailViewModel momentDetailViewModel);

}
