/*
 * Holds the arrow image and the text view of the layout_arrow_bullet_text_black layout as final
 * fields, plus one bindable String, point. The setter for point is left to the subclass. Static
 * inflate and bind overloads create or attach the binding for that layout and fall back to the
 * default binding component when none is given.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class LayoutArrowBulletTextBlackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView pointArrow;

  @NonNull
  public final TextView pointText;

  /**
   * Holds the last value given to setPoint. It is null until set, so the first binding pass writes
   * null text.
   */
  @Bindable
  protected String mPoint;

  /**
   * Subclasses pass the arrow and the text view in this order after mapping the inflated tree.
   */
  protected LayoutArrowBulletTextBlackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView pointArrow, TextView pointText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointArrow = pointArrow;
    this.pointText = pointText;
  }

  /**
   * LayoutArrowBulletTextBlackBindingImpl stores the string, sets its dirty bit and requests a
   * rebind, so pointText changes on the next pass rather than during this call.
   */
  public abstract void setPoint(@Nullable String point);

  /**
   * Returns the stored string, not the text the view shows before the pending rebind has run.
   */
  @Nullable
  public String getPoint() {
    return mPoint;
  }

  @NonNull
  public static LayoutArrowBulletTextBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutArrowBulletTextBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutArrowBulletTextBlackBinding>inflateInternal(inflater, R.layout.layout_arrow_bullet_text_black, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutArrowBulletTextBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutArrowBulletTextBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<LayoutArrowBulletTextBlackBinding>inflateInternal(inflater, R.layout.layout_arrow_bullet_text_black, null, false, component);
  }

  public static LayoutArrowBulletTextBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutArrowBulletTextBlackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_arrow_bullet_text_black.
    return (LayoutArrowBulletTextBlackBinding)bind(component, view, R.layout.layout_arrow_bullet_text_black);
  }
}
