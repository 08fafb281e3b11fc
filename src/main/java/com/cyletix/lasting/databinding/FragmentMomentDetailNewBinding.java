/*
 * Declares typed view fields and a bindable MomentDetailViewModel for the
 * fragment_moment_detail_new layout. Static factories either inflate that layout or bind to a view
 * already inflated from it. The layout holds a HeaderLayout view directly and exposes three
 * included layouts (banner, button layout and small progress) as their own bindings. setViewModel
 * is abstract, so the concrete binding can record the model in mViewModel and schedule a rebind;
 * getViewModel returns whatever was last stored. Overloads without a component argument pass
 * DataBindingUtil's default component on.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.moments.vm.MomentDetailViewModel;

public abstract class FragmentMomentDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView about;

  @NonNull
  public final TabBannerLayoutBinding banner;

  @NonNull
  public final MomentButtonLayoutBinding beginButtonLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmojiAppCompatTextView description;

  @NonNull
  public final HeaderLayout headerLayout;

  /**
   * The small progress layout is included, so its variables are set through progressInclude and
   * not through this binding.
   */
  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final NestedScrollView scrollContainer;

  @Bindable
  protected MomentDetailViewModel mViewModel;

  /**
   * Arguments are positional after the field count. about and description both accept a
   * TextView-compatible view (EmojiAppCompatTextView extends one), so swapping them would compile
   * but wire the wrong views.
   */
  protected FragmentMomentDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView about, TabBannerLayoutBinding banner,
      MomentButtonLayoutBinding beginButtonLayout, CoordinatorLayout coordinatorLayout,
      EmojiAppCompatTextView description, HeaderLayout headerLayout,
      LayoutSmallProgressBinding progressInclude, NestedScrollView scrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.banner = banner;
    this.beginButtonLayout = beginButtonLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.description = description;
    this.headerLayout = headerLayout;
    this.progressInclude = progressInclude;
    this.scrollContainer = scrollContainer;
  }

  /**
   * Abstract so the concrete binding can store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable MomentDetailViewModel viewModel);

  @Nullable
  public MomentDetailViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentMomentDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates with the fragment_moment_detail_new layout id; the new root is attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentMomentDetailNewBinding>inflateInternal(inflater, R.layout.fragment_moment_detail_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMomentDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view in a hierarchy
    // itself.
    return ViewDataBinding.<FragmentMomentDetailNewBinding>inflateInternal(inflater, R.layout.fragment_moment_detail_new, null, false, component);
  }

  public static FragmentMomentDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMomentDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from the fragment_moment_detail_new layout.
    return (FragmentMomentDetailNewBinding)bind(component, view, R.layout.fragment_moment_detail_new);
  }
}
