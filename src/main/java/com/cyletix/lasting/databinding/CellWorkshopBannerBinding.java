/*
 * Binds one WorkshopBannerCell to the cell_workshop_banner layout, whose only exposed view is the
 * banner image. Callers get an instance from inflate, which builds the layout, or from bind, which
 * wraps a view already built from it. Both routes go through ViewDataBinding, and the concrete
 * subclass applies the cell to the image after setCell is called.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.workshops.cells.WorkshopBannerCell;

public abstract class CellWorkshopBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bannerImage;

  @Bindable
  protected WorkshopBannerCell mCell;

  protected CellWorkshopBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }

  /**
   * Implementations store the cell, mark it dirty and schedule a rebind; the image is not touched
   * at once.
   */
  public abstract void setCell(@Nullable WorkshopBannerCell cell);

  @Nullable
  public WorkshopBannerCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellWorkshopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Custom adapters come from the component installed in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWorkshopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellWorkshopBannerBinding>inflateInternal(inflater, R.layout.cell_workshop_banner, root, attachToRoot, component);
  }

  @NonNull
  public static CellWorkshopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWorkshopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<CellWorkshopBannerBinding>inflateInternal(inflater, R.layout.cell_workshop_banner, null, false, component);
  }

  public static CellWorkshopBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellWorkshopBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of cell_workshop_banner for the cast to hold.
    return (CellWorkshopBannerBinding)bind(component, view, R.layout.cell_workshop_banner);
  }
}
