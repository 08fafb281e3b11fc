/*
 * Fills a series row from a SeriesCell. setCell raises bit 0x1 and invalidateAll raises bit 0x2,
 * and both request a rebind. executeBindings takes and clears the flags under lock. If either bit
 * was set, it reads cell.getSeries() and writes the series title and a formatted session count
 * into two TextViews. The image and the seriesCell layout are only located here, never given
 * values. The lock guards mDirtyFlags, which setters and the rebind pass share.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.data.series.Series;
import com.cyletix.lasting.v2.scenes.main.library.cells.SeriesCell;

public class CellSeriesBindingImpl extends CellSeriesBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These two views have no binding expression, so they are found by id into slots 3 and 4.
    // Slots 0 to 2 are found by tag.
    sViewsWithIds.put(R.id.series_cell, 3);
    sViewsWithIds.put(R.id.image, 4);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public CellSeriesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots in all: root 0, title 1, count 2, seriesCell 3 and image 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CellSeriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[4]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the tag-located views get their tags cleared; seriesCell and image were found by id.
    this.seriesTitle.setTag(null);
    this.sessionCountText.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 so the first pass shows the empty state: a null title and a count
    // formatted with 0.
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
      // Casts without a check, so a value for id 5 that is not a SeriesCell raises a
      // ClassCastException here.
      setCell((SeriesCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCell(@Nullable SeriesCell Cell) {
    this.mCell = Cell;
    synchronized(this) {
      // OR keeps any pending 0x2; either bit alone leads to a full update of both TextViews.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so changes inside the cell or its series show up only after
    // another setCell or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a concurrent setCell raise its bit again and schedule a fresh
      // pass, so its change is not lost.
      mDirtyFlags = 0;
    }
    SeriesCell cell = mCell;
    Series seriesVmJavaLangObjectNull = null;
    int seriesVmGetSessionCount = 0;
    String sessionCountTextAndroidRootNumSessionsCollectionsNameJavaLangString44159508 = null;
    String seriesVmGetTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (cell != null) {
          // read cell.series
          seriesVmJavaLangObjectNull = cell.getSeries();
        }


        // A null cell or series leaves the title null and the count 0, and the count string is
        // still formatted, with 0. With 12 sessions, num_sessions is formatted with Integer 12 in
        // the default locale.
        if (seriesVmJavaLangObjectNull != null) {
          // read series.title
          seriesVmGetTitle = seriesVmJavaLangObjectNull.getTitle();
          // read series.sessionCount
          seriesVmGetSessionCount = seriesVmJavaLangObjectNull.getSessionCount();
        }
      // read String.format(@string/num_sessions, series.sessionCount)
      sessionCountTextAndroidRootNumSessionsCollectionsNameJavaLangString44159508 = String.format(sessionCountText.getResources().getString(R.string.num_sessions), Integer.valueOf(seriesVmGetSessionCount));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesTitle, seriesVmGetTitle);
      // Both TextViews are always written together, so a cell change refreshes the title and the
      // count in the same pass.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionCountText, sessionCountTextAndroidRootNumSessionsCollectionsNameJavaLangString44159508);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cell
      flag 1 (0x2L): null
    flag mapping end*/
}
