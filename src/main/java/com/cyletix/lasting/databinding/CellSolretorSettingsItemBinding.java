/*
 * Inflates or wraps the cell_solretor_settings_item layout and exposes its myAccount container and
 * logo image as fields fixed at construction. The inflate and bind factories return a binding for
 * that layout; the caller then passes a cell to setCell, and the concrete subclass decides how the
 * views change. getCell returns the last cell set, or null before any.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.settings.cells.SolretorSettingsItemCell;

/**
 * Abstract binding for cell_solretor_settings_item. It exposes myAccount and solretorLogo and
 * holds the bindable cell; the Impl subclass does the rebinding.
 */
public abstract class CellSolretorSettingsItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout myAccount;

  @NonNull
  public final AppCompatImageView solretorLogo;

  @Bindable
  protected SolretorSettingsItemCell mCell;

  /**
   * The views arrive already looked up and are stored as given. _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected CellSolretorSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout myAccount, AppCompatImageView solretorLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myAccount = myAccount;
    this.solretorLogo = solretorLogo;
  }

  public abstract void setCell(@Nullable SolretorSettingsItemCell Cell);

  @Nullable
  public SolretorSettingsItemCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellSolretorSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSolretorSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSolretorSettingsItemBinding>inflateInternal(inflater, R.layout.cell_solretor_settings_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellSolretorSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSolretorSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add getRoot() to a container itself.
    return ViewDataBinding.<CellSolretorSettingsItemBinding>inflateInternal(inflater, R.layout.cell_solretor_settings_item, null, false, component);
  }

  public static CellSolretorSettingsItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSolretorSettingsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of cell_solretor_settings_item, or the cast fails.
    return (CellSolretorSettingsItemBinding)bind(component, view, R.layout.cell_solretor_settings_item);
  }
}
