/*
 * Pushes a session cell model into an included series layout that sits under a relative layout
 * root. The constructor maps two views, registers the included binding as a child and marks
 * everything dirty. Setting the model raises dirty bit 1 and schedules a rebind. executeBindings
 * then hands the model to the included binding and runs that binding's own pending work.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import model.SessionCell;

public final class ExploreSeriesBinding2 extends SimpleBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayoutInfo;
  /**
   * Bit 1 marks a new model and bit 2 a full invalidation. Starting at -1 sets every bit, so
   * nothing counts as clean before the first pass.
   */
  public long dirtyFlags = -1;
  public final SessionFooterBinding exploreSeriesCell;

  static {
    ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(2);
    includedLayoutInfo = layouts;
    // The included cell_explore_series layout is bound at index 1
    layouts.setIncludes(0, new String[]{"cell_explore_series"}, new int[]{1}, new int[]{com.garvovel.lasting.R.layout.cell_explore_series});
  }

  public ExploreSeriesBinding2(DataBindingComponent bindingComponent, View view) {
    super(bindingComponent, view);
    // There are two slots: index 0 is the root layout and index 1 the included binding.
    Object[] objArr = ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayoutInfo, null);
    SessionFooterBinding sessionFooterBinding = (SessionFooterBinding) objArr[1];
    this.exploreSeriesCell = sessionFooterBinding;
    if (sessionFooterBinding != null) {
      setContainedBinding(sessionFooterBinding);
    }
    ((RelativeLayout) objArr[0]).setTag(null);
    view.setTag(com.garvovel.lasting.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long j;
    synchronized (this) {
      j = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SessionCell exploreItem = this.model;
    // Mask 3 covers both bits, so either a new model or invalidateAll (flags 2, and 2 & 3 = 2)
    // hands the model to the included binding.
    if ((j & 3) != 0) {
      this.exploreSeriesCell.setViewModel(exploreItem);
    }
    // This runs even when the model is unchanged, so the included binding's own dirty state is
    // still flushed.
    executeBindingsOn(this.exploreSeriesCell);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (exploreSeriesCell.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2;
    }
    this.exploreSeriesCell.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int i, Object obj, int i2) {
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.exploreSeriesCell.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int i, Object obj) {
    if (7 == i) {
      this.model = (SessionCell) obj;
      synchronized (this) {
        this.dirtyFlags |= 1;
      }
      notifyPropertyChanged(7);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final void setModel(SessionCell model) {
    this.model = model;
    synchronized (this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }
}
