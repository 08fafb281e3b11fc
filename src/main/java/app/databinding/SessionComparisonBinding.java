/*
 * Binds the session comparison screen. Six setters store a value, set one dirty bit and request a
 * rebind, and executeBindings later reads those bits to show, fill and check two toggle layouts
 * and to set two text views. The bits are 0x1 comparisonEnabled, 0x2 comparisonItem, 0x4 and 0x10
 * the two text fields, 0x8 comparisonStatus, 0x20 shareEnabled and 0x40 invalidateAll. Data flows
 * only from the fields to the views, because onFieldChange observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.session.components.ComparisonAutoPlayLayout;
import com.cyletix.lasting.session.components.ShareSessionToggleLayout;
import com.garvovel.lasting.R;

import app.ui.base.BindingLinearLayout;
import adapters.BindingAdapters;
import adapters.TextBindingAdapter;
import session.cell.ComparisonAutoPlayCell;
import session.cell.ShareSessionToggleCell;

public final class SessionComparisonBinding extends SessionSharingBinding {
  public long mDirtyFlags;

  public final TextView subtitleView;

  public SessionComparisonBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // mapBindings fills five slots: 0 is the root LinearLayout, 1 the subtitle view, 2 the sharing
    // text, 3 the auto-play layout and 4 the share toggle layout.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, null, null));
  }

  private SessionComparisonBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView,
            (ComparisonAutoPlayLayout)paramArrayOfObject[3],
            (TextView)paramArrayOfObject[2],
            (ShareSessionToggleLayout)paramArrayOfObject[4]);
    // invalidateAll at the end of this constructor replaces this value with 0x40.
    this.mDirtyFlags = -1L;
    (this.comparisonAutoPlayLayout).setTag(null);
    ((LinearLayout)paramArrayOfObject[0]).setTag(null);
    TextView textView = (TextView)paramArrayOfObject[1];
    this.subtitleView = textView;
    (textView).setTag(null);
    (this.sharingText).setTag(null);
    ((View)this.shareSessionToggleLayout).setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      // Copying and clearing the flags under the lock means a setter that runs during this pass
      // sets bits for the next pass instead of losing them.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    boolean bool1 = this.comparisonEnabled;
    ComparisonAutoPlayCell comparisonAutoPlayCell = this.comparisonItem;
    String str1 = this.shareSubtitle;
    ShareSessionToggleCell shareSessionToggleCell = this.comparisonStatus;
    String str2 = this.shareTitle;
    Boolean bool3 = this.shareEnabled;
    // When comparisonEnabled or a cell has changed, bit 0x100 or 0x80 records the enabled state
    // for the auto-play row, and 0x400 or 0x200 does the same for the share row. For example,
    // setComparisonEnabled(true) alone gives l = 0x1, then 0x101, then 0x501.
    if ((l & 0x4BL) != 0L) {
      if ((l & 0x43L) != 0L)
        if (bool1) {
          l |= 0x100L;
        } else {
          l |= 0x80L;
        }  
      if ((l & 0x49L) != 0L)
        if (bool1) {
          l |= 0x400L;
        } else {
          l |= 0x200L;
        }  
    } 
    boolean bool = false;
    boolean bool2;
    if ((l & 0x60L) != 0L) {
      // safeUnbox turns a null shareEnabled into false, so a null leaves bool2 true.
      bool2 = !ViewDataBinding.safeUnbox(bool3);
    } else {
      bool2 = false;
    } 
    // A row is visible only when comparisonEnabled is true and its cell is non-null, so a null
    // cell hides the row even while comparison is enabled.
    boolean bool4 = ((l & 0x100L) != 0L && comparisonAutoPlayCell != null);
    boolean bool5 = ((l & 0x400L) != 0L && shareSessionToggleCell != null);
    if ((l & 0x43L) == 0L || !bool1)
      bool4 = false; 
    boolean bool6;
    if ((l & 0x49L) != 0L) {
      if (bool1) {
        bool6 = bool5;
      } else {
        bool6 = bool;
      } 
    } else {
      bool6 = false;
    } 
    if ((l & 0x43L) != 0L)
      BindingAdapters.setVisible(this.comparisonAutoPlayLayout, bool4); 
    if ((l & 0x42L) != 0L) {
      BindingLinearLayout bindingLinearLayout = this.comparisonAutoPlayLayout;
      // With a null cell, bindItem is skipped and only visibility is updated.
      if (comparisonAutoPlayCell != null)
        bindingLinearLayout.bindItem(comparisonAutoPlayCell); 
    } 
    if ((l & 0x60L) != 0L) {
      BindingLinearLayout bindingLinearLayout = this.comparisonAutoPlayLayout;
      // Both switches get the negation of shareEnabled: true unchecks them, while false or null
      // checks them. The boxed value is never null, so the fallback of true is not used.
      Boolean boolean1 = bool2;
      ((SwitchRowBinding)bindingLinearLayout.getMBinding()).setChecked((boolean1 != null) ? boolean1.booleanValue() : true);
      BindingLinearLayout bindingLinearLayout2 = this.shareSessionToggleLayout;
      Boolean boolean2 = bool2;
      ((SwitchSettingBinding)bindingLinearLayout2.getMBinding()).setChecked((boolean2 != null) ? boolean2.booleanValue() : true);
    } 
    // The subtitle view shows the shareTitle field, which setShareSubtitle writes.
    if ((l & 0x50L) != 0L)
      TextBindingAdapter.setText(this.subtitleView, str2); 
    // sharingText shows the shareSubtitle field, which setShareTitle writes.
    if ((l & 0x44L) != 0L)
      TextBindingAdapter.setText(this.sharingText, str1); 
    if ((l & 0x49L) != 0L)
      BindingAdapters.setVisible(this.shareSessionToggleLayout, bool6); 
    if ((l & 0x48L) != 0L) {
      BindingLinearLayout bindingLinearLayout = this.shareSessionToggleLayout;
      if (shareSessionToggleCell != null)
        bindingLinearLayout.bindItem(shareSessionToggleCell); 
    } 
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x40 is part of every mask in executeBindings, so the next pass refreshes every view.
      this.mDirtyFlags = 64L;
    } 
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Each known id goes to its setter, and an unknown id returns false with nothing changed. The
    // Boolean for id 64 is unboxed, so a null value throws NullPointerException.
    if (64 == paramInt) {
      setComparisonEnabled((Boolean)paramObject);
    } else if (8 == paramInt) {
      setComparisonItem((ComparisonAutoPlayCell)paramObject);
    } else if (40 == paramInt) {
      setShareTitle((String)paramObject);
    } else if (83 == paramInt) {
      setComparisonStatus((ShareSessionToggleCell)paramObject);
    } else if (82 == paramInt) {
      setShareSubtitle((String)paramObject);
    } else {
      if (33 != paramInt)
        return false; 
      setShareEnabled((Boolean)paramObject);
    } 
    return true;
  }

  @Override
  public final void setComparisonItem(ComparisonAutoPlayCell paramComparisonAutoPlayCell) {
    this.comparisonItem = paramComparisonAutoPlayCell;
    // The field is assigned before the bit is set under the lock; then observers are notified with
    // the same id that setVariable uses, and the rebind is scheduled.
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public final void setShareEnabled(Boolean paramBoolean) {
    this.shareEnabled = paramBoolean;
    synchronized (this) {
      this.mDirtyFlags |= 0x20L;
    } 
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  /**
   * Writes shareSubtitle and bit 0x4, so the value reaches sharingText.
   */
  @Override
  public final void setShareTitle(String paramString) {
    this.shareSubtitle = paramString;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public final void setComparisonEnabled(boolean paramBoolean) {
    this.comparisonEnabled = paramBoolean;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  public final void setShareSubtitle(String paramString) {
    // Writes the shareTitle field and bit 0x10, which executeBindings shows in subtitleView.
    this.shareTitle = paramString;
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
    } 
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  public final void setComparisonStatus(ShareSessionToggleCell paramShareSessionToggleCell) {
    this.comparisonStatus = paramShareSessionToggleCell;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(83);
    super.requestRebind();
  }
}
