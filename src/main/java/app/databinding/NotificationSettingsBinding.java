/*
 * Binds a notification setting row to a NotificationToggleCell. setVariable with id 7 stores the
 * cell, and executeBindings pushes its copy text into the label, its two divider flags into the
 * views above and below, and isEnabled into the switch. Data flows only from the cell to the
 * views: no change listener is set on the switch here. No field is observed, so cell changes show
 * only after a new setVariable or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garvovel.lasting.R;

import app.cells.models.NotificationToggleCell;
import adapters.CheckBindingAdapter;
import adapters.TextBindingAdapter;
import adapters.BindingAdapters;

public final class NotificationSettingsBinding extends SettingSwitchBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // notification_container has no binding expression, so it is found by id and given to the
    // parent constructor from slot 5.
    sViewsWithIds.put(R.id.notification_container, 5);
  }
  /**
   * Top and bottom divider views, whose visibility comes from showTopDivider and
   * showBottomDivider.
   */
  public final View mboundView1;
  public final View mboundView2;


  public NotificationSettingsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  /**
   * Slot 0 is the root RelativeLayout; slots 3, 5 and 4 go to the parent as the TextView,
   * LinearLayout and SwitchMaterial.
   */
  private NotificationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (android.widget.TextView) bindings[3]
      , (android.widget.LinearLayout) bindings[5]
      , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
      );
    this.label.setTag(null);
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.toggle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Full-rebind flag, inside the 0x3 mask like flag 0.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Ids other than 7 return false and store nothing.
      if (7 == variableId) {
          this.mViewModel = (NotificationToggleCell) variable;
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          notifyPropertyChanged(7);
          requestRebind();
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  /**
   * Nothing is observed, so this never reports a change.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String settingCellNotificationCopy = null;
    boolean settingCellIsEnabled = false;
    boolean settingCellShowBottomDivider = false;
    boolean settingCellShowTopDivider = false;
    NotificationToggleCell settingCell = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null cell leaves the text null and all three booleans false, so the switch gets
        // unchecked and both dividers get false.
        if (settingCell != null) {
            // read settingCell.notificationCopy
            settingCellNotificationCopy = settingCell.getNotificationCopy();
            // read settingCell.isEnabled
            settingCellIsEnabled = settingCell.isEnabled();
            // read settingCell.showBottomDivider
            settingCellShowBottomDivider = settingCell.getShowBottomDivider();
            // read settingCell.showTopDivider
            settingCellShowTopDivider = settingCell.getShowTopDivider();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextBindingAdapter.setText(this.label, settingCellNotificationCopy);
        BindingAdapters.setVisible(this.mboundView1, settingCellShowTopDivider);
        BindingAdapters.setVisible(this.mboundView2, settingCellShowBottomDivider);
        CheckBindingAdapter.setChecked(this.toggle, settingCellIsEnabled);
    }
  }
// dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): setting
      flag 1 (0x2L): null
    flag mapping end*/
}
