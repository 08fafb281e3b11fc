/*
 * Binds a ComparisonAutoPlayCell and a checked flag to a compare-and-share row made of a title
 * button, an icon, a sharing toggle, a label, status text and a subtitle. setChecked and
 * setVariable record which input changed as a dirty bit and request a rebind. executeBindings
 * takes and clears those bits under the lock, derives strings and enabled and visibility states
 * from the cell, and writes only the views whose inputs changed. Three ClickHandler ids route taps
 * back to onClick, which forwards them to the cell's listener. Bit 0x1 marks checked, 0x2 the cell
 * and 0x4 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.CheckBindingAdapter;
import adapters.TextBindingAdapter;
import callback.ClickHandler;
import com.cyletix.lasting.session.components.ComparisonAutoPlayLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import session.cell.ComparisonAutoPlayCell;
import adapters.BindingAdapters;

public final class ComparisonShareBinding
  extends SwitchRowBinding
  implements ClickHandler.ClickListener
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final ClickHandler autoPlayListener;
  public final ClickHandler partnerClickListener;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before any
   * binding runs.
   */
  public long mDirtyFlags = -1L;
  public final ClickHandler sharingToggleListener;
  
  static {
    // Lets mapBindings find share_toggle_container by its id and place it in slot 7 of the
    // eight-slot view array.
    sViewsWithIds.put(com.garvovel.lasting.R.id.share_toggle_container, 7);
  }
  
  public ComparisonShareBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Collects the root and seven child views into an eight-element array, then hands it to the
    // private constructor.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 8, null, sViewsWithIds));
  }
  
  // Receives the views collected by mapBindings for the public constructor.
  private ComparisonShareBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] objects) {
    // Slots 1 to 6 go to the superclass's view fields by position; slot 0 is the root layout and
    // slot 7 the toggle container.
    super(paramDataBindingComponent, paramView, (TextView)objects[2], (AppCompatImageView)objects[6],
        (TextView)objects[5], (SwitchMaterial)objects[3], (TextView)objects[1], (TextView)objects[4]);
    ConstraintLayout shareToggleContainer = (ConstraintLayout)objects[7];
    // Clears each bound view's tag once mapBindings has located it.
    titleText.setTag((Object)null);
    iconView.setTag((Object)null);
    ((ConstraintLayout)objects[0]).setTag((Object)null);
    subtitleText.setTag((Object)null);
    toggle.setTag((Object)null);
    labelText.setTag((Object)null);
    statusText.setTag((Object)null);
    // Registers this binding on the root so DataBindingUtil.getBinding can return it from the
    // view.
    paramView.setTag(com.garvovel.lasting.R.id.dataBinding, this);
    // Ids 3, 2 and 1 pick the branch in onClick; executeBindings attaches them to the icon, the
    // toggle and the title.
    partnerClickListener = new ClickHandler(this, 3);
    sharingToggleListener = new ClickHandler(this, 2);
    autoPlayListener = new ClickHandler(this, 1);
    // Marks a full rebind so the first executeBindings attaches listeners and fills every view.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long l1;
    synchronized (this) {
      // Reading and resetting the flags together means a change arriving during this pass sets
      // fresh bits for the next pass.
      l1 = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    boolean bool1 = checked;
    ComparisonAutoPlayCell comparisonAutoPlayCell = viewModel;
    // When checked or the cell changed, the pass is tagged 0x400 for checked or 0x200 for
    // unchecked; later steps test 0x400 to decide whether title enablement needs the cell's
    // pairing and comparison state.
    long l2 = l1 & 0x7L;
    if (l2 != 0L && l2 != 0L) {
      if (bool1) {
        l1 |= 0x400L;
      } else {
        l1 |= 0x200L;
      }
    }
    boolean bool7 = false;
    String str1 = null;
    long l3 = l1 & 0x6L;
    boolean isUserSessionShared;
    boolean isPaired;
    String statusString;
    String titleString;
    // Only a cell change or full rebind recomputes the texts; a null cell counts as unpaired and
    // not sharing.
    if (l3 != 0L) {
      if (comparisonAutoPlayCell != null) {
        isUserSessionShared = comparisonAutoPlayCell.isUserSessionShared();
        isPaired = comparisonAutoPlayCell.isPaired();
      } else {
        isUserSessionShared = false;
        isPaired = false;
      }
      if (l3 != 0L)
        l1 |= isUserSessionShared ? 0x10000L : 0x8000L;
      if ((l1 & 0x400L) != 0L) {
        if (isPaired) {
          l1 |= 0x10L;
        } else {
          l1 |= 0x8L;
        }
      }
      if ((l1 & 0x6L) != 0L) {
        if (isPaired) {
          l1 = l1 | 0x40L | 0x1000L | 0x40000L;
        } else {
          l1 = l1 | 0x20L | 0x800L | 0x20000L;
        }
      }
      // Status shows sharing on or off from the user's sharing state; the title offers comparing
      // answers when paired and inviting a partner otherwise.
      statusString = statusText.getResources()
          .getString(isUserSessionShared ? com.garvovel.lasting.R.string.sharing_on_label
          : com.garvovel.lasting.R.string.sharing_off_label);
      titleString = titleText.getResources()
          .getString(isPaired ? com.garvovel.lasting.R.string.compare_answers_button
          : com.garvovel.lasting.R.string.invite_partner_button);
    } else {
      statusString = null;
      titleString = null;
      isUserSessionShared = false;
      isPaired = false;
    }
    long l4 = l1 & 0x400L;
    // A checked-only change skips the block above and leaves isPaired false, so when checked it is
    // read again from the cell for the enablement rules below.
    if (l4 != 0L) {
      if (comparisonAutoPlayCell != null)
        isPaired = comparisonAutoPlayCell.isPaired();
      if (l4 != 0L) {
        if (isPaired) {
          l1 |= 0x10L;
        } else {
          l1 |= 0x8L;
        }
      }
      if ((l1 & 0x6L) != 0L) {
        if (isPaired) {
          l1 = l1 | 0x40L | 0x1000L | 0x40000L;
        } else {
          l1 = l1 | 0x20L | 0x800L | 0x20000L;
        }
      }
    }
    boolean bool2 = true;
    String labelString;
    // Bit 0x40 means a paired row, whose label is formatted with the user and partner names; a
    // null cell passes null names to String.format.
    if ((l1 & 0x40L) != 0L) {
      String userName;
      String partnerName;
      if (comparisonAutoPlayCell != null) {
        userName = comparisonAutoPlayCell.getUserName();
        partnerName = comparisonAutoPlayCell.getPartnerName();
      } else {
        partnerName = null;
        userName = null;
      }
      labelString = String.format(labelText.getResources().getString(com.garvovel.lasting.R.string.you_and_partner_p_label), userName, partnerName);
    } else {
      labelString = null;
    }
    boolean isComparisonAvailable;
    // Comparison availability is only read when checked and paired (bit 0x10); otherwise it is
    // false.
    if ((l1 & 0x10L) != 0L && comparisonAutoPlayCell != null) {
      isComparisonAvailable = comparisonAutoPlayCell.isComparisonAvailable();
    } else {
      isComparisonAvailable = false;
    }
    long l5 = l1 & 0x6L;
    boolean bool3;
    // bool3 is true only for a paired user who shares their own session, and it gates the
    // subtitle.
    if (l5 != 0L) {
      if (isPaired) {
        bool3 = isUserSessionShared;
      } else {
        bool3 = false;
      }
      if (l5 != 0L) {
        if (bool3) {
          l1 |= 0x4000L;
        } else {
          l1 |= 0x2000L;
        }
      }
    } else {
      bool3 = false;
    }
    long l6 = l1 & 0x400L;
    // When checked, an unpaired user never has a comparison available, and bit 0x100 or 0x80
    // records the outcome.
    if (l6 != 0L) {
      if (!isPaired)
        isComparisonAvailable = false;
      if (l6 != 0L) {
        if (isComparisonAvailable) {
          l1 |= 0x100L;
        } else {
          l1 |= 0x80L;
        }
      }
    } else {
      isComparisonAvailable = false;
    }
    long l7 = l1 & 0x6L;
    // Unpaired rows replace the label with the compare-with-partner text; when the cell did not
    // change, labelString becomes null but is not written to the view in that pass.
    if (l7 != 0L) {
      if (!isPaired) {
        str1 = labelText.getResources().getString(com.garvovel.lasting.R.string.compare_answers_with_partner_label);
        labelString = str1;
      }
    } else {
      labelString = str1;
    }
    // The subtitle shows only when the user is paired and sharing while the partner's session is
    // not shared; the check below also forces it off whenever the text pass is skipped.
    boolean bool4 = (0x4000L & l1) != 0L ? !(comparisonAutoPlayCell != null ? comparisonAutoPlayCell.isPartnerSessionShared() : false) : false;
    // Title enablement: unchecked disables it; checked enables it when a comparison is available,
    // else only when unpaired. Example: checked, paired, no comparison sets 0x80, bool5 is !true =
    // false, so the title is disabled.
    boolean bool5 = (l1 & 0x80L) != 0L ? !isPaired : false;
    if ((l1 & 0x400L) != 0L) {
      if (!isComparisonAvailable)
        bool2 = bool5;
    } else {
      bool2 = false;
    }
    if (l7 == 0L || !bool3)
      bool4 = false;
    long l8 = 0x7L & l1;
    boolean bool6 = l8 != 0L ? bool1 ? bool2 : bool7 : false;
    if (l8 != 0L)
      titleText.setEnabled(bool6);
    // Bit 0x4 only comes from invalidateAll, so listeners are attached on a full rebind, not on
    // each change.
    if ((0x4L & l1) != 0L) {
      titleText.setOnClickListener(autoPlayListener);
      iconView.setOnClickListener(partnerClickListener);
      toggle.setOnClickListener(sharingToggleListener);
    } 
    // Text, subtitle visibility and the toggle's checked state depend on the cell, so they are
    // written only on a cell change or full rebind.
    if (l7 != 0L) {
      TextBindingAdapter.setText(titleText, titleString);
      BindingAdapters.setVisible(subtitleText, bool4);
      CheckBindingAdapter.setChecked(toggle, isUserSessionShared);
      TextBindingAdapter.setText(labelText, labelString);
      TextBindingAdapter.setText(statusText, statusString);
    } 
    // The toggle is enabled exactly when checked is true, refreshed on checked changes and full
    // rebinds.
    if ((l1 & 0x5L) != 0L)
      toggle.setEnabled(bool1);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    // Reports whether any change is still waiting for executeBindings.
    synchronized (this) {
      boolean bool;
      if (mDirtyFlags != 0L) {
        bool = true;
      } else {
        bool = false;
      } 
      return bool;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, replacing pending bits with 0x4, which passes every 0x7, 0x6 and
      // 0x5 test in executeBindings.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // No observable fields are registered, so there is no field change to act on.
    return false;
  }
  
  @Override
  public final void onClick(View paramView, int paramInt) {
    boolean bool;
    // Id 1 is the title, 2 the toggle and 3 the icon; each path does nothing when the cell or its
    // listener is null.
    if (paramInt != 1) {
      if (paramInt != 2) {
        if (paramInt == 3) {
          ComparisonAutoPlayCell comparisonAutoPlayCell = viewModel;
          bool = false;
          if (comparisonAutoPlayCell != null)
            bool = true; 
          if (bool) {
            ComparisonAutoPlayLayout.ComparisonAutoPlayListener comparisonAutoPlayListener = comparisonAutoPlayCell.getListener();
            bool = false;
            if (comparisonAutoPlayListener != null)
              bool = true; 
            if (bool)
              comparisonAutoPlayListener.onAutoPlayViewClicked(paramView); 
          } 
        } 
      } else {
        ComparisonAutoPlayCell comparisonAutoPlayCell = viewModel;
        bool = false;
        if (comparisonAutoPlayCell != null)
          bool = true; 
        if (bool) {
          ComparisonAutoPlayLayout.ComparisonAutoPlayListener comparisonAutoPlayListener = comparisonAutoPlayCell.getListener();
          bool = false;
          if (comparisonAutoPlayListener != null)
            bool = true; 
          if (bool) {
            // Requests the opposite of the current sharing state, for example true when the cell
            // reports sharing off.
            comparisonAutoPlayListener.onAutoPlayToggled(comparisonAutoPlayCell.isUserSessionShared() ^ true);
          } 
        } 
      } 
    } else {
      ComparisonAutoPlayCell comparisonAutoPlayCell = viewModel;
      bool = false;
      if (comparisonAutoPlayCell != null)
        bool = true; 
      if (bool) {
        boolean bool1 = comparisonAutoPlayCell.isPaired();
        ComparisonAutoPlayLayout.ComparisonAutoPlayListener comparisonAutoPlayListener = comparisonAutoPlayCell.getListener();
        // A paired title tap ends auto-play; an unpaired one moves to the next item.
        if (bool1) {
          bool1 = false;
          if (comparisonAutoPlayListener != null)
            bool1 = true; 
          if (bool1)
            comparisonAutoPlayListener.onAutoPlayEnded(); 
        } else {
          bool1 = false;
          if (comparisonAutoPlayListener != null)
            bool1 = true; 
          if (bool1)
            comparisonAutoPlayListener.onAutoPlayNext(); 
        } 
      } 
    } 
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Id 32 is the checked variable and 7 the cell; any other id returns false. The checked value
    // is unboxed, so it must be a non-null Boolean.
    if (32 == paramInt) {
      setChecked((Boolean)paramObject);
      return true;
    } 
    if (7 == paramInt) {
      viewModel = (ComparisonAutoPlayCell)paramObject;
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(7);
      requestRebind();
      return true;
    } 
    return false;
  }
  
  @Override
  public final void setChecked(boolean paramBoolean) {
    // Stores the value, marks bit 0x1 and schedules a rebind that updates the title enablement and
    // the toggle's enabled state.
    checked = paramBoolean;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    requestRebind();
  }
}
