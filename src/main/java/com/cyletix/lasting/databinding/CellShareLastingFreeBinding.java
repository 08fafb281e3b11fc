/*
 * Gives typed access to the background image and the root card of the cell_share_lasting_free
 * layout, and holds one bindable ShareLastingCell. A concrete subclass stores the cell through
 * setCell, and getCell returns it. The static inflate overloads build the layout, and bind wraps
 * an existing view. The overloads without a component argument pass DataBindingUtil's default
 * component on to the overload that takes one.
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
import com.cyletix.lasting.home.cells.ShareLastingCell;

public abstract class CellShareLastingFreeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final ConstraintLayout shareLastingFreeCard;

  /**
   * Null until setCell is called; getCell returns whatever the subclass last stored here.
   */
  @Bindable
  protected ShareLastingCell mCell;

  /**
   * Both view references are fixed at construction and never reassigned.
   */
  protected CellShareLastingFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backgroundImage, ConstraintLayout shareLastingFreeCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.shareLastingFreeCard = shareLastingFreeCard;
  }

  public abstract void setCell(ShareLastingCell Cell);

  public ShareLastingCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellShareLastingFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so this overload and the four-argument
    // one inflate the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellShareLastingFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellShareLastingFreeBinding>inflateInternal(inflater, R.layout.cell_share_lasting_free, root, attachToRoot, component);
  }

  @NonNull
  public static CellShareLastingFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellShareLastingFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<CellShareLastingFreeBinding>inflateInternal(inflater, R.layout.cell_share_lasting_free, null, false, component);
  }

  public static CellShareLastingFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellShareLastingFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is resolved through the cell_share_lasting_free layout id, and the result is cast to
    // this type, so the view should come from that layout.
    return (CellShareLastingFreeBinding)bind(component, view, R.layout.cell_share_lasting_free);
  }
}
