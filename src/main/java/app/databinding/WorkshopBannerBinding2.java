/*
 * Wraps a card that includes layout_workshop_banner_container and passes the bound WorkshopListing
 * into that included ContentBinding. Three dirty bits are used: 1 when the included binding
 * reports a change, 2 when setVariable stores a listing, and 4 on invalidateAll. executeBindings
 * forwards the listing only for bits 2 or 4, then always runs the included binding's pending work.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garvovel.lasting.R;

import app.workshop.WorkshopListing;

public final class WorkshopBannerBinding2 extends ContentBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includeBindings = new ViewDataBinding.IncludedLayouts(3);

  public long dirtyFlags = -1L;

  static {
    String[] includeLayout = {"layout_workshop_banner_container"};
    // The include at slot 1 (the CardView) places the included binding in slot 2; slot 0 is the
    // ConstraintLayout root.
    includeBindings.setIncludes(1, includeLayout, new int[]{2}, new int[]{R.layout.layout_workshop_banner_container});
  }

  public WorkshopBannerBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includeBindings, null));
  }

  private WorkshopBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ContentBinding) bindings[2]);
    if (this.contentBinding != null) {
      setContainedBinding(this.contentBinding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((CardView) bindings[1]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    WorkshopListing content2 = this.primaryButton;
    // Mask 6 skips bit 1. When only the included binding changed (flags = 1), 1 & 6 = 0, so
    // setItem is not repeated, but the included binding still executes below.
    long contentFlags = dirtyFlags & 6L;
    if (contentFlags != 0L) {
      contentBinding.setItem(content2);
    }
    executeBindingsOn(contentBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    if (this.contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 4 rather than 2 marks a full rebind here, since values 1 and 2 already mark an
      // included change and a new listing.
      this.dirtyFlags = 4;
    }
    this.contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0 is handled; any other slot reports no change.
    if (localFieldId != 0) {
      return false;
    }
    ContentBinding item = (ContentBinding) object;
    // field id 0 stands for any change of the included binding
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner as this one.
    this.contentBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object object) {
    boolean variableSet = true;
    if (7 == variableId) {
      this.primaryButton = (WorkshopListing) object;
      synchronized (this) {
        this.dirtyFlags |= 2L;
      }
      notifyPropertyChanged(7);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
