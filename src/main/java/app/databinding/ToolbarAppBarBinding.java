/*
 * Declares an abstract binding that holds an app bar, its header image and a toolbar for a layout
 * with no observable fields; it binds no values itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarAppBarBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final AppCompatImageView headerImage;

  public final Toolbar toolbar;

  public ToolbarAppBarBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, AppCompatImageView headerImage, Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.headerImage = headerImage;
    this.toolbar = toolbar;
  }
}
