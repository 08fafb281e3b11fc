/*
 * Typed handle for the tab banner layout: an app bar, a collapsing toolbar layout, a header image,
 * a toolbar and an emoji-capable title view, plus one bindable title string. Callers reach the
 * views through the public final fields and set the title through the abstract setTitle, which a
 * subclass implements. Instances are created through the static inflate or bind factories, all of
 * which pass R.layout.tab_banner_layout to the library.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.cyletix.lasting.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class TabBannerLayoutBinding extends ViewDataBinding {
  /**
   * The AppBarLayout is also the layout's root view, at index 0 in the subclass's view array.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView headerImage;

  /**
   * Shows mTitle after binding; text set on it directly is replaced whenever a later pass applies
   * mTitle.
   */
  @NonNull
  public final EmojiAppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Kept apart from the title view so getTitle returns the bound value even before the views are
   * updated.
   */
  @Bindable
  protected String mTitle;

  protected TabBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView headerImage, EmojiAppCompatTextView title,
      Toolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.headerImage = headerImage;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static TabBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component; the three-argument form passes
   * the default one.
   */
  @NonNull
  @Deprecated
  public static TabBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabBannerLayoutBinding>inflateInternal(inflater, R.layout.tab_banner_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is returned detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static TabBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabBannerLayoutBinding>inflateInternal(inflater, R.layout.tab_banner_layout, null, false, component);
  }

  public static TabBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabBannerLayoutBinding)bind(component, view, R.layout.tab_banner_layout);
  }
}
