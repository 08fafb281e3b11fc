/*
 * Declares the views of the workshop host cell and a bindable WorkshopHostCell. The views are a
 * ConstraintLayout container, a TextViewWithImages description and an AppCompatImageView. Static
 * inflate and bind methods load or attach R.layout.cell_workshop_host. Overloads without a
 * component hand DataBindingUtil's default component to the deprecated ones, and a subclass must
 * supply setCell.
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
import com.cyletix.lasting.workshops.cells.WorkshopHostCell;

public abstract class CellWorkshopHostBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout hostContainer;

  @NonNull
  public final TextViewWithImages hostDescription;

  @NonNull
  public final AppCompatImageView hostImage;

  /**
   * getCell returns this; the subclass's setCell assigns it.
   */
  @Bindable
  protected WorkshopHostCell mCell;

  /**
   * Stores the three views after forwarding the base arguments to ViewDataBinding; it binds no
   * data itself.
   */
  protected CellWorkshopHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout hostContainer, TextViewWithImages hostDescription,
      AppCompatImageView hostImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostContainer = hostContainer;
    this.hostDescription = hostDescription;
    this.hostImage = hostImage;
  }

  public abstract void setCell(@Nullable WorkshopHostCell Cell);

  @Nullable
  public WorkshopHostCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellWorkshopHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWorkshopHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates cell_workshop_host and attaches it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<CellWorkshopHostBinding>inflateInternal(inflater, R.layout.cell_workshop_host, root, attachToRoot, component);
  }

  @NonNull
  public static CellWorkshopHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWorkshopHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellWorkshopHostBinding>inflateInternal(inflater, R.layout.cell_workshop_host, null, false, component);
  }

  public static CellWorkshopHostBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from the layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellWorkshopHostBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result for cell_workshop_host to this class.
    return (CellWorkshopHostBinding)bind(component, view, R.layout.cell_workshop_host);
  }
}
