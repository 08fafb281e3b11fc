/*
 * Fills the series-journey header from a SeriesJourneyHeaderCell. setCell raises bit 0x1 and
 * invalidateAll raises bit 0x2, and both then request a rebind. executeBindings takes and clears
 * the flags under lock. If either bit was set, it copies title, subtitle and version into their
 * TextViews, and passes DataBindingHelper.setVisibility whether the version is non-null.
 * mDirtyFlags is shared between setters and the rebind pass, hence the synchronized blocks around
 * it.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.common.binding.DataBindingHelper;

public class CellSeriesJourneyHeaderBindingImpl extends CellSeriesJourneyHeaderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CellSeriesJourneyHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps four views: root 0, version 1, title 2 and subtitle 3. All are found by tag, so
    // sViewsWithIds stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CellSeriesJourneyHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order matters: version is at index 1, subtitle at 3 and title at 2.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags used to find each of the four views, now that they are held in fields.
    this.mboundView0.setTag(null);
    this.version.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x2, so the first pass sets every view, passing
    // null text and false for the version, until a cell arrives.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
      // Only id 5 is handled; a value of another type for it fails the cast.
      setCell((com.cyletix.lasting.journey.models.SeriesJourneyHeaderCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCell(@Nullable com.cyletix.lasting.journey.models.SeriesJourneyHeaderCell Cell) {
    this.mCell = Cell;
    synchronized(this) {
      // OR preserves a pending full invalidation; either bit rebinds all four properties.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a change inside the cell is applied only after a new setCell or
    // invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing while locked means a setCell made during this pass sets its bit again and
      // schedules another pass.
      mDirtyFlags = 0;
    }
    com.cyletix.lasting.journey.models.SeriesJourneyHeaderCell cell = mCell;
    java.lang.String cellTitle = null;
    java.lang.String cellVersion = null;
    boolean cellVersionJavaLangObjectNull = false;
    java.lang.String cellSubTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null cell leaves title, subtitle and version all null.
        if (cell != null) {
          // read cell.title
          cellTitle = cell.getTitle();
          // read cell.version
          cellVersion = cell.getVersion();
          // read cell.subTitle
          cellSubTitle = cell.getSubTitle();
        }


        // read !(cell.version == null)
        cellVersionJavaLangObjectNull = cellVersion != null;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.version, cellVersion);
      // The flag is false for a null cell or for a cell whose version is null. The version text is
      // set before this call in either case.
      DataBindingHelper.setVisibility(this.version, cellVersionJavaLangObjectNull);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, cellSubTitle);
      // Title and subtitle are written in the same pass as version, so all three stay in step with
      // one cell.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, cellTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cell
      flag 1 (0x2L): null
    flag mapping end*/
}
