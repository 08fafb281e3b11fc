/*
 * Declares the view field and the factory methods for the workshop description cell layout: one
 * TextView named title, plus a bindable WorkshopDescriptionCell. The inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or bind with R.layout.cell_workshop_description. The
 * overloads without a component argument supply DataBindingUtil's default component. Subclasses
 * implement setCell and fill title when they rebind.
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
import com.cyletix.lasting.workshops.cells.WorkshopDescriptionCell;

public abstract class CellWorkshopDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * getCell returns this; a subclass's setCell assigns it.
   */
  @Bindable
  protected WorkshopDescriptionCell mCell;

  protected CellWorkshopDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setCell(@Nullable WorkshopDescriptionCell Cell);

  @Nullable
  public WorkshopDescriptionCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellWorkshopDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWorkshopDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CellWorkshopDescriptionBinding>inflateInternal(inflater, R.layout.cell_workshop_description, root, attachToRoot, component);
  }

  @NonNull
  public static CellWorkshopDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with attachToRoot false, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWorkshopDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellWorkshopDescriptionBinding>inflateInternal(inflater, R.layout.cell_workshop_description, null, false, component);
  }

  public static CellWorkshopDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellWorkshopDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, matching the layout id passed in.
    return (CellWorkshopDescriptionBinding)bind(component, view, R.layout.cell_workshop_description);
  }
}
