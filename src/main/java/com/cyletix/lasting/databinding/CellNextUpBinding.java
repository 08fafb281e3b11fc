/*
 * Declares the view-holding type for the cell_next_up layout. It keeps four text views, for the
 * card title, partner completion, session description and start button, plus the NextUpCell bound
 * to them. Static inflate and bind overloads end in ViewDataBinding, which constructs the concrete
 * subclass for this layout. The subclass fills the texts from the cell on refresh and routes
 * start-button clicks to the cell's listener. As a result, the cell set through setCell also
 * decides who receives the clicks.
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
import com.cyletix.lasting.session.cells.NextUpCell;

public abstract class CellNextUpBinding extends ViewDataBinding {
  /**
   * Last cell set; it is read both when the views are refreshed and when the start button is
   * clicked.
   */
  @Bindable
  protected NextUpCell mCell;

  public final TextView cardTitle;

  public final TextView partnerCompletion;

  public final TextView sessionDescription;

  public final TextView startNowButton;

  /**
   * Views arrive resolved by the subclass; startNowButton is the view that gets the click
   * listener.
   */
  protected CellNextUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardTitle, TextView partnerCompletion, TextView sessionDescription,
      TextView startNowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTitle = cardTitle;
    this.partnerCompletion = partnerCompletion;
    this.sessionDescription = sessionDescription;
    this.startNowButton = startNowButton;
  }

  /**
   * The subclass records the cell and schedules a refresh. Clicks pick up the new cell at once,
   * because the handler reads the field at click time.
   */
  public abstract void setCell(@Nullable NextUpCell cell);

  @Nullable
  public NextUpCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellNextUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNextUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNextUpBinding>inflateInternal(inflater, R.layout.cell_next_up, root, attachToRoot, component);
  }

  @NonNull
  public static CellNextUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNextUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters apply yet.
    return ViewDataBinding.<CellNextUpBinding>inflateInternal(inflater, R.layout.cell_next_up, null, false, component);
  }

  public static CellNextUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellNextUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from cell_next_up for the cast to match.
    return (CellNextUpBinding)bind(component, view, R.layout.cell_next_up);
  }
}
