/*
 * Declares typed access to the quiz_banner_layout views: an app bar, a header image, a collapsing
 * toolbar container, a text background view and an emoji-capable title view, plus a bindable title
 * string. The inflate and bind entry points all resolve R.layout.quiz_banner_layout through
 * ViewDataBinding. The implementing subclass defines setTitle, and the string reaches the title
 * view on the next binding pass.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.cyletix.lasting.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class QuizBannerLayoutBinding extends ViewDataBinding {
  /**
   * The app bar is the root of this layout; the subclass fills it from slot 0.
   */
  @NonNull
  public final AppBarLayout banner;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final ConstraintLayout quizCollapsingToolbar;

  @NonNull
  public final View textBackground;

  @NonNull
  public final EmojiAppCompatTextView title;

  /**
   * Text shown in the title view; it is null until setTitle is called, and getTitle reads it.
   */
  @Bindable
  protected String mTitle;

  /**
   * The subclass passes 0 local fields because this layout observes no objects.
   */
  protected QuizBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout banner, AppCompatImageView headerImage,
      ConstraintLayout quizCollapsingToolbar, View textBackground,
      EmojiAppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.headerImage = headerImage;
    this.quizCollapsingToolbar = quizCollapsingToolbar;
    this.textBackground = textBackground;
    this.title = title;
  }

  /**
   * Left abstract so the implementation can mark the title dirty and request a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static QuizBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so most callers need only this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuizBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and the view stays detached.
    return ViewDataBinding.<QuizBannerLayoutBinding>inflateInternal(inflater, R.layout.quiz_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QuizBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached banner with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuizBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout parameters.
    return ViewDataBinding.<QuizBannerLayoutBinding>inflateInternal(inflater, R.layout.quiz_banner_layout, null, false, component);
  }

  public static QuizBannerLayoutBinding bind(@NonNull View view) {
    // Wraps a banner view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding registered for this layout id and casts it to this type.
    return (QuizBannerLayoutBinding)bind(component, view, R.layout.quiz_banner_layout);
  }
}
