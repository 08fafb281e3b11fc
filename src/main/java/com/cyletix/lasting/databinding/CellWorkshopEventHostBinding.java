/*
 * Declares the views of the workshop event host cell and a bindable WorkshopEventHostCell. The
 * views are a ConstraintLayout container, a TextViewWithImages description and an
 * AppCompatImageView. Static inflate and bind methods load or attach
 * R.layout.cell_workshop_event_host, and the overloads without a component pass on
 * DataBindingUtil's default component. The subclass implements setCell and fills the description
 * and the image when it rebinds.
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
import com.cyletix.lasting.views.TextViewWithImages;
import com.cyletix.lasting.workshops.cells.WorkshopEventHostCell;

public abstract class CellWorkshopEventHostBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout hostContainer;

  @NonNull
  public final TextViewWithImages hostDescription;

  @NonNull
  public final AppCompatImageView hostImage;

  /**
   * getCell returns this; the subclass's setCell writes it.
   */
  @Bindable
  protected WorkshopEventHostCell mCell;

  /**
   * Stores the three views handed over after the base ViewDataBinding arguments; nothing is bound
   * until a subclass rebinds.
   */
  protected CellWorkshopEventHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout hostContainer, TextViewWithImages hostDescription,
      AppCompatImageView hostImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostContainer = hostContainer;
    this.hostDescription = hostDescription;
    this.hostImage = hostImage;
  }

  public abstract void setCell(@Nullable WorkshopEventHostCell Cell);

  @Nullable
  public WorkshopEventHostCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellWorkshopEventHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWorkshopEventHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CellWorkshopEventHostBinding>inflateInternal(inflater, R.layout.cell_workshop_event_host, root, attachToRoot, component);
  }

  @NonNull
  public static CellWorkshopEventHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWorkshopEventHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellWorkshopEventHostBinding>inflateInternal(inflater, R.layout.cell_workshop_event_host, null, false, component);
  }

  public static CellWorkshopEventHostBinding bind(@NonNull View view) {
    // Attaches to a view that already exists instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellWorkshopEventHostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result for cell_workshop_event_host to this class.
    return (CellWorkshopEventHostBinding)bind(component, view, R.layout.cell_workshop_event_host);
  }
}
