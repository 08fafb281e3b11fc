/*
 * Holds typed references to the views of the cell_comparison_answers_layout layout together with
 * the ComparisonAnswersCell they display. Static factories either inflate that layout or attach to
 * a view that is already inflated. Every factory that takes no component fills in
 * DataBindingUtil's default component and forwards to the overload that takes one. Subclasses
 * supply setCell, which is where the cell's values reach the views.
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
import com.cyletix.lasting.session.cells.ComparisonAnswersCell;

public abstract class CellComparisonAnswersLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerSectionsContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout unreadContainer;

  /**
   * Last cell passed to setCell; it may be null, and getCell returns it unchanged.
   */
  @Bindable
  protected ComparisonAnswersCell mCell;

  /**
   * The subclass looks up the view arguments from the inflated hierarchy; _localFieldCount is the
   * number of observable fields the binding tracks, and CellComparisonAnswersLayoutBindingImpl
   * passes 0.
   */
  protected CellComparisonAnswersLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout answerSectionsContainer, TextView description,
      TextView title, LinearLayout unreadContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerSectionsContainer = answerSectionsContainer;
    this.description = description;
    this.title = title;
    this.unreadContainer = unreadContainer;
  }

  public abstract void setCell(@Nullable ComparisonAnswersCell cell);

  @Nullable
  public ComparisonAnswersCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellComparisonAnswersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellComparisonAnswersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellComparisonAnswersLayoutBinding>inflateInternal(inflater, R.layout.cell_comparison_answers_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CellComparisonAnswersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellComparisonAnswersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view is left detached, and the
    // caller must add it to a parent.
    return ViewDataBinding.<CellComparisonAnswersLayoutBinding>inflateInternal(inflater, R.layout.cell_comparison_answers_layout, null, false, component);
  }

  @NonNull
  public static CellComparisonAnswersLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellComparisonAnswersLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from cell_comparison_answers_layout instead of inflating a
    // new one; the cast assumes that layout id maps to this binding type.
    return (CellComparisonAnswersLayoutBinding)bind(component, view, R.layout.cell_comparison_answers_layout);
  }
}
