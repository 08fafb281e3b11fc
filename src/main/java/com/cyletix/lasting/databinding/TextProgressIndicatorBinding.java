/*
 * Typed handle for the text progress indicator layout. It exposes four views (two plain views
 * named for progress, their LinearLayout container and a label) and six bindable values covering
 * text color, label, progress, total, a partner flag and a show-label flag. Each value has a
 * getter that returns the stored field and an abstract setter that a subclass implements. The
 * static factories either inflate R.layout.text_progress_indicator or wrap an existing view
 * through the library.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class TextProgressIndicatorBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final View progressIncomplete;

  @NonNull
  public final TextView progressLabel;

  /**
   * An int, as are mProgress and mTotal; all three start at 0 until set, and no range is enforced
   * here.
   */
  @Bindable
  protected int mTextColor;

  @Bindable
  protected String mLabel;

  @Bindable
  protected int mProgress;

  @Bindable
  protected int mTotal;

  /**
   * Both flags start false by Java default until their setters run.
   */
  @Bindable
  protected boolean mIsPartner;

  @Bindable
  protected boolean mShowLabel;

  protected TextProgressIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View progress, LinearLayout progressContainer,
      View progressIncomplete, TextView progressLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.progressContainer = progressContainer;
    this.progressIncomplete = progressIncomplete;
    this.progressLabel = progressLabel;
  }

  /**
   * The setters are abstract: this class only stores and returns values, and a subclass decides
   * how each one reaches the views.
   */
  public abstract void setTextColor(int textColor);

  public int getTextColor() {
    return mTextColor;
  }

  /**
   * A null label is accepted by the signature and stored as null.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setProgress(int progress);

  public int getProgress() {
    return mProgress;
  }

  public abstract void setTotal(int total);

  public int getTotal() {
    return mTotal;
  }

  public abstract void setIsPartner(boolean isPartner);

  public boolean getIsPartner() {
    return mIsPartner;
  }

  public abstract void setShowLabel(boolean showLabel);

  public boolean getShowLabel() {
    return mShowLabel;
  }

  @NonNull
  public static TextProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component; the three-argument form passes
   * the default one.
   */
  @NonNull
  @Deprecated
  public static TextProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextProgressIndicatorBinding>inflateInternal(inflater, R.layout.text_progress_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static TextProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  @Deprecated
  public static TextProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TextProgressIndicatorBinding>inflateInternal(inflater, R.layout.text_progress_indicator, null, false, component);
  }

  /**
   * Wraps a view already inflated from text_progress_indicator, using the default binding
   * component.
   */
  public static TextProgressIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextProgressIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (TextProgressIndicatorBinding)bind(component, view, R.layout.text_progress_indicator);
  }
}
