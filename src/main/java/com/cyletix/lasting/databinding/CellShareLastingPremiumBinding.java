/*
 * Gives typed access to the background image and the root card of the cell_share_lasting_premium
 * layout, and holds one bindable ShareLastingCell. A concrete subclass stores the cell through
 * setCell, and getCell returns it. The inflate overloads build the layout, and the bind overloads
 * wrap a view that already exists. The component-less overloads use DataBindingUtil's default
 * component before forwarding.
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

public abstract class CellShareLastingPremiumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final ConstraintLayout shareLastingPremiumCard;

  /**
   * Null until setCell runs; the same ShareLastingCell type is also used by the free-tier card
   * binding.
   */
  @Bindable
  protected ShareLastingCell mCell;

  /**
   * The two view references passed in are final and stay fixed for the life of the binding.
   */
  protected CellShareLastingPremiumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backgroundImage,
      ConstraintLayout shareLastingPremiumCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.shareLastingPremiumCard = shareLastingPremiumCard;
  }

  public abstract void setCell(ShareLastingCell Cell);

  public ShareLastingCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellShareLastingPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards, so this overload and the four-argument one
    // always build the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellShareLastingPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellShareLastingPremiumBinding>inflateInternal(inflater, R.layout.cell_share_lasting_premium, root, attachToRoot, component);
  }

  @NonNull
  public static CellShareLastingPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellShareLastingPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root is returned unattached and the
    // caller must place it in a hierarchy.
    return ViewDataBinding.<CellShareLastingPremiumBinding>inflateInternal(inflater, R.layout.cell_share_lasting_premium, null, false, component);
  }

  public static CellShareLastingPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellShareLastingPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through the cell_share_lasting_premium layout id and casts it, so the
    // view passed in should come from that layout.
    return (CellShareLastingPremiumBinding)bind(component, view, R.layout.cell_share_lasting_premium);
  }
}
