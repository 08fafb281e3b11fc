/*
 * Gives typed access to the arrow icon, the myAccount container and the notificationLabel views of
 * the cell_settings_item layout, plus one bindable SettingsItemCell for a concrete subclass to
 * draw. The inflate overloads build the layout from scratch, and bind wraps a view that already
 * exists. The overloads without a component argument use DataBindingUtil's default component. The
 * cell reaches the subclass through setCell, and getCell returns the stored reference.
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
import com.cyletix.lasting.settings.cells.SettingsItemCell;

public abstract class CellSettingsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final ConstraintLayout myAccount;

  @NonNull
  public final TextView notificationLabel;

  /**
   * Null until setCell runs; the subclass reads it each time it binds and also when the item is
   * clicked.
   */
  @Bindable
  protected SettingsItemCell mCell;

  /**
   * The subclass passes the three views it mapped from the layout, and they stay fixed for the
   * life of the binding.
   */
  protected CellSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrow, ConstraintLayout myAccount, TextView notificationLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.myAccount = myAccount;
    this.notificationLabel = notificationLabel;
  }

  public abstract void setCell(SettingsItemCell Cell);

  public SettingsItemCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards, so this overload and the one below
    // always inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSettingsItemBinding>inflateInternal(inflater, R.layout.cell_settings_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<CellSettingsItemBinding>inflateInternal(inflater, R.layout.cell_settings_item, null, false, component);
  }

  public static CellSettingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSettingsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the cell_settings_item layout id and casts it, so the view is
    // expected to come from that layout.
    return (CellSettingsItemBinding)bind(component, view, R.layout.cell_settings_item);
  }
}
