/*
 * Binds an ActivityCell to a ConstraintLayout row. The row shows description text with a
 * timestamp, an icon picked by activity type and an optional button, and it takes a background
 * color from the read state and a bottom padding from whether button text exists. setCell stores
 * the cell and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Either bit falls inside mask
 * 0x3, so executeBindings re-reads every value from the cell and reapplies it to all views. It
 * takes a snapshot of the flags and clears them under a lock before it reads anything.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyletix.lasting.R;
import com.cyletix.lasting.common.binding.DataBindingHelper;
import com.garvovel.core.domain.model.Activity;
import app.enums.ActivityType;
import com.cyletix.lasting.v2.scenes.main.activity.binding.ActivityFeedBindingHelper;
import com.cyletix.lasting.v2.scenes.main.activity.cells.ActivityCell;

import java.util.Date;

public class CellActivityBindingImpl extends CellActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; each id maps to the bindings-array slot
     * the constructor casts from.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 and 5 match the two Barrier casts passed to the super constructor.
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.barrier_bottom, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CellActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 3 are the bound icon, description and button, and 4 and 5
        // are the barriers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[3]
            , (Barrier) bindings[4]
            , (Barrier) bindings[5]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.activityDescription.setTag(null);
        this.activityIcon.setTag(null);
        this.addNamesButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a complete first bind so the views never show layout defaults once a frame is
        // drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it replaces rather than ORs, so any pending 0x1
                // is subsumed because both trigger the same full rebind.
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
        // Only variable id 5 maps to setCell; other ids return false so the caller knows nothing
        // was set.
        if (5 == variableId) {
            setCell((ActivityCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable ActivityCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // OR keeps any pending 0x2 while marking the cell as changed.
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
            // Taking and zeroing the flags under the lock means a setCell that arrives mid-bind
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every value below comes from the same cell.
        ActivityCell cell = mCell;
        float cellLayoutPaddingBottomGetResourcesGetDimensionRObjectDimenActivity__20__10 = 0;
        boolean hasButtonTextPaddingTwentyPaddingZero = false;
        int cellIsReadColorWhiteColorActivityBackgroundUnread = 0;
        boolean cellIsRead = false;
        Date activityCreatedAt = null;
        ActivityType activityActivityType = null;
        String cellButtonText = null;
        Activity cellActivity = null;
        String activityDescription1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cell the defaults stand: cellIsRead false gives the unread
                // background, null button text hides the button and selects padding_10, and the
                // description, date and icon type are null.
                if (cell != null) {
                    // read cell.activity
                    cellActivity = cell.getActivity();
                    // read cell.isRead()
                    cellIsRead = cell.isRead();
                    // read cell.buttonText
                    cellButtonText = cell.getButtonText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // These bits go only into the local snapshot and not into mDirtyFlags.
                if(cellIsRead) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // createdAt is read as a UTC wall-clock time and turned into a Date; a null
                // createdAt yields a null Date.
                if (cellActivity != null) {
                    // read cell.activity.activityType
                    activityActivityType = cellActivity.getActivityType();
                    // read cell.activity.createdAt
                    activityCreatedAt = cellActivity.getCreatedAt() == null ? null : java.util.Date.from(kotlinx.datetime.ConvertersKt.toJavaLocalDateTime(cellActivity.getCreatedAt()).atZone(java.time.ZoneOffset.UTC).toInstant());
                    // read cell.activity.description
                    activityDescription1 = cellActivity.getDescription();
                }
                // read cellIsRead? @color/white : @color/activity_background_unread
                cellIsReadColorWhiteColorActivityBackgroundUnread = cellIsRead ? getColorFromResource(mboundView0, R.color.white) : getColorFromResource(mboundView0, R.color.activity_background_unread);
                // read cell.buttonText != null
                hasButtonTextPaddingTwentyPaddingZero = cellButtonText != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasButtonTextPaddingTwentyPaddingZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read cell.buttonText != null? @dimen/padding_20 : @dimen/padding_10
                cellLayoutPaddingBottomGetResourcesGetDimensionRObjectDimenActivity__20__10 = mboundView0.getResources().getDimension(hasButtonTextPaddingTwentyPaddingZero ? R.dimen.padding_20 : R.dimen.padding_10);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ActivityFeedBindingHelper.setActivityDescriptionTimestamp(this.activityDescription, activityDescription1, activityCreatedAt);
            // Maps the domain enum to the data-layer enum by constant name; Enum.valueOf throws
            // IllegalArgumentException if the data enum has no constant of that name.
            ActivityFeedBindingHelper.setActivityIconByType(this.activityIcon, activityActivityType == null ? null : com.cyletix.lasting.data.activity.ActivityType.valueOf(activityActivityType.name()));
            TextViewBindingAdapter.setText(this.addNamesButton, cellButtonText);
            // Visibility uses the same null test as the padding, so the button and the extra
            // bottom space always change together.
            DataBindingHelper.setVisibility(this.addNamesButton, hasButtonTextPaddingTwentyPaddingZero);

            // The resolved color int becomes a ColorDrawable background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(cellIsReadColorWhiteColorActivityBackgroundUnread));
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, cellLayoutPaddingBottomGetResourcesGetDimensionRObjectDimenActivity__20__10);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
