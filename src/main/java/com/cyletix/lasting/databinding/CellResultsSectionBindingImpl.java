/*
 * Keeps the results-section views in step with a ResultsSectionCell. setCell raises bit 0x1 of
 * mDirtyFlags and invalidateAll raises bit 0x2, and both then call requestRebind so that
 * executeBindings runs later. executeBindings takes and clears the flags under the object lock. If
 * either bit was set, it copies the cell's title, image and description into the two TextViews and
 * the image view. The flags are shared between setters, which may run on any thread, and the
 * rebind pass, so every read or write of them is synchronized.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CellResultsSectionBindingImpl extends CellResultsSectionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;

  public CellResultsSectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps four slots: the root LinearLayout at 0, the image at 1, the title at 2 and the
    // description at 3. All of them are found by tag, which is why sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CellResultsSectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Clears the tags that mapBindings matched on, once each view has been captured.
    this.description.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass fills every
    // view even before any cell is set.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings rather than running it here, so several changes in a row collapse
    // into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, whether from a new cell or from a full invalidation that has
      // not yet been applied.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the id of the "cell" variable
    if (5 == variableId) {
      setCell((com.cyletix.lasting.session.cells.ResultsSectionCell) variable);
    }
    else {
      variableSet = false;
    }
    // Returns false for any id other than 5, telling the caller this layout has no such variable.
    return variableSet;
  }

  @Override
  public void setCell(@Nullable com.cyletix.lasting.session.cells.ResultsSectionCell Cell) {
    this.mCell = Cell;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll; either bit alone is enough to rebind all three
      // views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists and this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setCell that races with this pass leaves its bit set and
      // requests another pass, so the change is not lost.
      mDirtyFlags = 0;
    }
    com.cyletix.lasting.session.cells.ResultsSectionCell cell = mCell;
    java.lang.String stringValue = null;
    int imageValueInt = 0;
    java.lang.String descriptionCellGetDescription = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null cell, both TextViews get null text and the image view gets 0.
        if (cell != null) {
          // read cell.title
          stringValue = cell.getTitle();
          // read cell.image
          imageValueInt = cell.getImage();
          // read cell.description
          descriptionCellGetDescription = cell.getDescription();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionCellGetDescription);
      // The int from cell.getImage() is passed through unchanged to
      // PremiumPagerVewKt.setImageResource.
      com.cyletix.lasting.legacy.ui.premium.PremiumPagerVewKt.setImageResource(this.mboundView1, imageValueInt);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stringValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cell
      flag 1 (0x2L): null
    flag mapping end*/
}
