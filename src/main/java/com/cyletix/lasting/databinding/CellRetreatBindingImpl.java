/*
 * Drives the retreat card's only interaction. The TextView at slot 1 gets one click listener,
 * attached when bit 0x2, raised by invalidateAll, is pending. setCell still raises bit 0x1 and
 * requests a rebind, but executeBindings does nothing for that bit. Instead, the click handler
 * reads mCell at the moment of the click. There, the cell's RetreatCardListener receives
 * onLearnMore with the cell's link, and the call is skipped when the cell or its listener is null.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class CellRetreatBindingImpl extends CellRetreatBinding implements com.cyletix.lasting.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // background_image has no binding expression, so it is found by id and stored at slot 2. The
    // root and the TextView are found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background_image, 2);
  }

  // views
  @NonNull
  private final android.widget.TextView mboundView1;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback20;

  public CellRetreatBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps three slots: the root card at 0, the clickable TextView at 1 and the background image
    // at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CellRetreatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // backgroundImage keeps its tag because it was found by id, not by tag.
    this.shareLastingFreeCard.setTag(null);
    setRootTag(root);
    // listeners
    mCallback20 = new com.cyletix.lasting.generated.callback.OnClickListener(this, 1);
    // Runs only after mCallback20 exists, so the first pass, driven by bit 0x2, has a listener to
    // attach.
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
      setCell((com.cyletix.lasting.home.cells.RetreatCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCell(@Nullable com.cyletix.lasting.home.cells.RetreatCell Cell) {
    this.mCell = Cell;
    synchronized(this) {
      // This bit triggers a pass but changes no view, because nothing in executeBindings depends
      // on the cell.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cyletix.lasting.home.cells.RetreatCell cell = mCell;
    // Only a full invalidation reattaches the listener. A new cell needs no view update, because
    // the click handler looks up mCell itself.
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView1.setOnClickListener(mCallback20);
    }
  }
  // callback impls
  // _internalCallbackOnClick(int, android.view.View)
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // cell != null
    boolean cellJavaLangObjectNull = false;
    // cell
    com.cyletix.lasting.home.cells.RetreatCell cell = mCell;
    // cell.getRetreatCardListener()
    com.cyletix.lasting.home.listeners.RetreatCardListener cellRetreatCardListener = null;


    // A null cell or a null listener makes the click do nothing. Otherwise onLearnMore receives
    // whatever cell.getLink() returns at that moment.
    cellJavaLangObjectNull = (cell) != (null);
    if (cellJavaLangObjectNull) {




      cellRetreatCardListener = cell.getRetreatCardListener();

      if (cellRetreatCardListener != null) {
        cellRetreatCardListener.onLearnMore( cell.getLink() );
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cell
      flag 1 (0x2L): null
    flag mapping end*/
}
