/*
 * Declares the view fields and the cell variable for the cell_coaching_message layout, and
 * provides static entry points that either inflate that layout or bind an existing view into a
 * concrete binding. Every overload that takes no component passes
 * DataBindingUtil.getDefaultComponent(), and every path ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.cell_coaching_message.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import app.chat.cell.CoachingMessageCell;

/**
 * Subclasses supply setCell and the pass that copies mCell's data into the three views.
 */
public abstract class CellCoachingMessageBinding extends ViewDataBinding {
  public final TextView chatLabel;

  public final AppCompatImageView messageIcon;

  public final AppCompatTextView textMessageBody;

  @Bindable
  protected CoachingMessageCell mCell;

  /**
   * Stores the views located by the subclass; _localFieldCount tells the base class how many
   * observable fields it will track.
   */
  protected CellCoachingMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatLabel, AppCompatImageView messageIcon, AppCompatTextView textMessageBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLabel = chatLabel;
    this.messageIcon = messageIcon;
    this.textMessageBody = textMessageBody;
  }

  public abstract void setCell(@Nullable CoachingMessageCell cell);

  public CoachingMessageCell getCell() {
    return mCell;
  }

  /**
   * Same as passing the default component. When attachToRoot is true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static CellCoachingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_coaching_message,
   *                   root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CellCoachingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the binding is always tied to cell_coaching_message whoever
    // calls it.
    return ViewDataBinding.<CellCoachingMessageBinding>inflateInternal(inflater, R.layout.cell_coaching_message, root, attachToRoot, component);
  }

  @NonNull
  public static CellCoachingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_coaching_message,
   *                   null, false, component)
   */
  @NonNull
  @Deprecated
  public static CellCoachingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellCoachingMessageBinding>inflateInternal(inflater, R.layout.cell_coaching_message, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static CellCoachingMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CellCoachingMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns the binding for cell_coaching_message, which is the
    // layout id requested here.
    return (CellCoachingMessageBinding)bind(component, view, R.layout.cell_coaching_message);
  }
}
