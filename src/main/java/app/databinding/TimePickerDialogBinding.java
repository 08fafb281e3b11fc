/*
 * Binds the tabs of a reminder time picker to a Cadence. setCadence, also reached through
 * setVariable id 59 and setNumberPickerViewModel, stores the value and sets flag 0, and
 * executeBindings marks the daily, weekly or monthly tab as selected to match. The day, hour,
 * minute and format pickers, the done button, the tabs container and the view flipper are only
 * looked up by id; no value is bound to them here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.garvovel.lasting.R;

import app.enums.Cadence;
import adapters.ReminderBinders;

public final class TimePickerDialogBinding extends NumberPickersBinding {
  /**
   * Seven views are found by id only, in slots 4 to 10; slots 1 to 3 hold the tagged tabs and slot
   * 0 the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_done, 4);
    sViewsWithIds.put(R.id.tabs_container, 5);
    sViewsWithIds.put(R.id.day_picker, 6);
    sViewsWithIds.put(R.id.time_hour_picker, 7);
    sViewsWithIds.put(R.id.time_minute_picker, 8);
    sViewsWithIds.put(R.id.time_format_picker, 9);
    sViewsWithIds.put(R.id.view_flipper, 10);
  }


  public TimePickerDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private TimePickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameters (the views' names in alphabetical order): 4, 6, 1, 3, 2, 5, 9, 7, 8.
    super(bindingComponent, root
      , (android.widget.TextView) bindings[4]
      , (com.cyletix.lasting.legacy.ui.base.widgets.CustomNumberPicker) bindings[6]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.LinearLayout) bindings[5]
      , (com.cyletix.lasting.legacy.ui.base.widgets.CustomNumberPicker) bindings[9]
      , (com.cyletix.lasting.legacy.ui.base.widgets.CustomNumberPicker) bindings[7]
      , (com.cyletix.lasting.legacy.ui.base.widgets.CustomNumberPicker) bindings[8]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // The view flipper is found by id and assigned here rather than passed to the parent.
    this.viewFlipper = (android.widget.ViewFlipper) bindings[10];
    this.tabDaily.setTag(null);
    this.tabMonthly.setTag(null);
    this.tabWeekly.setTag(null);
    // Lets DataBindingUtil look this binding up from the root.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Flag 1 forces a full rebind; together with flag 0 it makes up the 0x3 mask.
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
      // Only id 59 is accepted; other ids return false.
      if (59 == variableId) {
          setCadence((Cadence) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setCadence(Cadence Cadence) {
    this.mCadence = Cadence;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so nothing is ever reported changed.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean cadenceWeeklyJavaLangObjectNull = false;
    boolean cadenceDailyJavaLangObjectNull = false;
    boolean cadenceMonthlyJavaLangObjectNull = false;
    Cadence cadence = mCadence;

    // Enums compare by reference, so at most one of the three is true. For example, WEEKLY selects
    // only tabWeekly, and a null cadence passes false for all three tabs.
    if ((dirtyFlags & 0x3L) != 0) {


        cadenceWeeklyJavaLangObjectNull = (cadence) == (Cadence.WEEKLY);
        cadenceDailyJavaLangObjectNull = (cadence) == (Cadence.DAILY);
        cadenceMonthlyJavaLangObjectNull = (cadence) == (Cadence.MONTHLY);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ReminderBinders.setSelected(this.tabDaily, cadenceDailyJavaLangObjectNull);
        ReminderBinders.setSelected(this.tabMonthly, cadenceMonthlyJavaLangObjectNull);
        ReminderBinders.setSelected(this.tabWeekly, cadenceWeeklyJavaLangObjectNull);
    }
  }
// dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cadence
      flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public final void setNumberPickerViewModel(Cadence viewModel) {
        // Routes the parent's setter through setCadence, so it also sets flag 0, notifies id 59
        // and requests a rebind.
        setCadence(viewModel);
    }
}
