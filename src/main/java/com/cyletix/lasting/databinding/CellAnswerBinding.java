/*
 * Abstract binding for the cell_answer layout, holding two TextViews and a bindable AnswerCell.
 * The static inflate and bind factories fill in the default component from DataBindingUtil and
 * hand off to ViewDataBinding with R.layout.cell_answer, which yields the concrete subclass.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.session.cells.AnswerCell;

public abstract class CellAnswerBinding extends ViewDataBinding {
  @NonNull
  public final TextView userAnswer;

  @NonNull
  public final TextView userName;

  /**
   * Views arrive already resolved from the layout, so the fields are final and fixed for the
   * binding's lifetime.
   */
  protected CellAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userAnswer, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userAnswer = userAnswer;
    this.userName = userName;
  }

  /**
   * The implementation decides how a new cell reaches the views; the shown subclass stores it and
   * schedules a rebind.
   */
  public abstract void setCell(@Nullable AnswerCell cell);

  @Nullable
  public AnswerCell getCell() {
    return mCell;
  }

  /**
   * Holds whatever setCell last stored; getCell returns it, possibly null.
   */
  @Bindable
  @Nullable
  protected AnswerCell mCell;

  @NonNull
  public static CellAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's component through unchanged.
    return ViewDataBinding.<CellAnswerBinding>inflateInternal(inflater, R.layout.cell_answer, root, attachToRoot, component);
  }

  @NonNull
  public static CellAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<CellAnswerBinding>inflateInternal(inflater, R.layout.cell_answer, null, false, component);
  }

  @NonNull
  public static CellAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from cell_answer and casts the result to this type.
    return (CellAnswerBinding)bind(component, view, R.layout.cell_answer);
  }
}
