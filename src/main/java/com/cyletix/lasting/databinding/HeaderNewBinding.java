/*
 * Binds R.layout.header_new, exposing five views (back and close image buttons, the container and
 * two title texts) plus a bindable v2 HeaderCell that drives them. A subclass implements setCell.
 * The inflate and bind overloads resolve the default component and pass the layout id to
 * ViewDataBinding.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.common.cells.HeaderCell;

public abstract class HeaderNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  /**
   * Unlike the TextView close control in HeaderBinding, the close control here is an image view,
   * so its icon can be swapped.
   */
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final TextView primaryTitle;

  @NonNull
  public final TextView secondaryTitle;

  /**
   * Null until setCell runs; a null cell leaves the titles empty and the buttons' show flags false
   * when bindings execute.
   */
  @Bindable
  protected HeaderCell mCell;

  protected HeaderNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatImageView closeButton,
      ConstraintLayout headerContainer, TextView primaryTitle, TextView secondaryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.headerContainer = headerContainer;
    this.primaryTitle = primaryTitle;
    this.secondaryTitle = secondaryTitle;
  }

  /**
   * HeaderNewBindingImpl stores the cell, marks it dirty and requests a rebind, so the views
   * update on the next binding pass.
   */
  public abstract void setCell(@Nullable HeaderCell cell);

  @Nullable
  public HeaderCell getCell() {
    return mCell;
  }

  @NonNull
  public static HeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderNewBinding>inflateInternal(inflater, R.layout.header_new, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the header is returned detached.
    return ViewDataBinding.<HeaderNewBinding>inflateInternal(inflater, R.layout.header_new, null, false, component);
  }

  public static HeaderNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.header_new for the layout-id lookup to yield this binding
    // type.
    return (HeaderNewBinding)bind(component, view, R.layout.header_new);
  }
}
