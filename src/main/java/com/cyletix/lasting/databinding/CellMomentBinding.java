/*
 * Declares the view-holding type for the cell_moment layout. It keeps the image, the momentCell
 * container, the singlesTitle text view and the MomentCell they show. Static inflate and bind
 * overloads end in ViewDataBinding, which builds the concrete subclass for this layout. A caller
 * then supplies a cell through setCell, and the subclass copies the cell's moment title into
 * singlesTitle. The view references are fixed at construction, while the cell can be replaced.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.scenes.main.library.cells.MomentCell;

public abstract class CellMomentBinding extends ViewDataBinding {
  /**
   * Most recent cell given to setCell, read by the subclass when it refreshes; null before the
   * first set.
   */
  @Bindable
  protected MomentCell mCell;

  public final AppCompatImageView image;

  public final RelativeLayout momentCell;

  public final TextView singlesTitle;

  /**
   * Views arrive already resolved and cast by the subclass.
   */
  protected CellMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, RelativeLayout momentCell, TextView singlesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.momentCell = momentCell;
    this.singlesTitle = singlesTitle;
  }

  /**
   * The subclass records the cell and schedules a refresh instead of writing to the views
   * directly.
   */
  public abstract void setCell(@Nullable MomentCell cell);

  @Nullable
  public MomentCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root only supplies layout parameters unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellMomentBinding>inflateInternal(inflater, R.layout.cell_moment, root, attachToRoot, component);
  }

  @NonNull
  public static CellMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view gets no parent layout parameters.
    return ViewDataBinding.<CellMomentBinding>inflateInternal(inflater, R.layout.cell_moment, null, false, component);
  }

  public static CellMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from cell_moment.
    return (CellMomentBinding)bind(component, view, R.layout.cell_moment);
  }
}
