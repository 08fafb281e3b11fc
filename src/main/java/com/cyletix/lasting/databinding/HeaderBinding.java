/*
 * Exposes the views of the header layout as public final fields and carries one bindable flag,
 * showHeader, whose setter is left to a subclass. The static inflate overloads build the view tree
 * from R.layout.header, and the bind overloads attach to a view tree that already exists. Both
 * paths end in ViewDataBinding, which uses the layout id to pick the concrete binding object. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that take one.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final TextView headerText1;

  @NonNull
  public final TextView headerText2;

  @NonNull
  public final TextView headerText3;

  @NonNull
  public final View progress;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final View progressIncomplete;

  /**
   * Stays false until setShowHeader runs; the subclass writes it there, and getShowHeader reads it
   * back with no side effects.
   */
  @Bindable
  protected boolean mShowHeader;

  /**
   * Receives views that the subclass has already located; the superclass gets the binding
   * component, the root and the count of observed fields.
   */
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, TextView closeButton, ConstraintLayout headerContainer,
      TextView headerText1, TextView headerText2, TextView headerText3, View progress,
      LinearLayout progressContainer, View progressIncomplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.headerContainer = headerContainer;
    this.headerText1 = headerText1;
    this.headerText2 = headerText2;
    this.headerText3 = headerText3;
    this.progress = progress;
    this.progressContainer = progressContainer;
    this.progressIncomplete = progressIncomplete;
  }

  /**
   * HeaderBindingImpl stores the value in mShowHeader, marks it dirty and schedules a rebind.
   */
  public abstract void setShowHeader(boolean showHeader);

  public boolean getShowHeader() {
    return mShowHeader;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.header, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the inflated header comes back detached
    // for the caller to place.
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.header, null, false, component);
  }

  public static HeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from R.layout.header, because the layout id decides which binding class
    // is created before the cast.
    return (HeaderBinding)bind(component, view, R.layout.header);
  }
}
