/*
 * Renders a WorkshopCell into the workshop card. setCell or invalidateAll set a dirty bit and
 * request a rebind. executeBindings then reads each cell property once, derives presence checks,
 * the date icon, and the button's visibility and enabled state, and writes all of them to the
 * views in one pass. Bits 0x1 (cell changed) and 0x2 (full refresh) decide whether the pass does
 * anything. Higher bits record, for that pass only, which side of each condition was taken.
 */
package com.cyletix.lasting.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyletix.lasting.R;
import com.cyletix.lasting.common.binding.DataBindingHelper;
import com.cyletix.lasting.workshops.binding.WorkshopViewBinding;
import com.cyletix.lasting.workshops.cells.WorkshopCell;

import java.util.Date;

public class CellWorkshopBindingImpl extends CellWorkshopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no bound expressions are found by id and placed in slots 10 and 11, after
     * the tagged views in slots 0–9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dates_container, 10);
        sViewsWithIds.put(R.id.stripes, 11);
    }
    /**
     * The root and two text views are bound but are not public fields, so they are kept privately
     * here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * All bits start set, so the binding is pending until invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CellWorkshopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: ten tagged views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CellWorkshopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.cardTitle.setTag(null);
        this.dateIcon.setTag(null);
        this.dateLabel.setTag(null);
        this.detailsButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.reservedButtonContainer.setTag(null);
        this.unlockButton.setTag(null);
        this.workshopDescription.setTag(null);
        setRootTag(root);
        // The first pass runs with a null cell, so every view gets its default value before any
        // cell is set.
        invalidateAll();
    }
    @Override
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
        // Id 5 routes to setCell; every other id is refused with false.
        if (5 == variableId) {
            setCell((com.cyletix.lasting.workshops.cells.WorkshopCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable com.cyletix.lasting.workshops.cells.WorkshopCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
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
            // Snapshot and clear under the lock, so a setCell that arrives mid-pass sets a new bit
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cellEnabled = false;
        String cellDescription = null;
        Date cellStartDate = null;
        String cellTitle = null;
        String cellButtonCTA = null;
        boolean cellIsLocked = false;
        WorkshopCell cell = mCell;
        String cellSubInfoLabel = null;
        boolean buttonCtaIsNotNull = false;
        boolean subInfoLabelIsNotNull = false;
        boolean cellDescriptionIsNotNull = false;
        boolean startDateIsNull = false;
        boolean startDateIsNotNull = false;
        Drawable dateIconDrawable = null;
        boolean isNotLocked = false;
        boolean buttonVisible = false;
        boolean buttonIsEnabled = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cell every property keeps its default: false for the booleans and
                // null for the strings and the date.
                if (cell != null) {
                    // read cell.enabled
                    cellEnabled = cell.isEnabled();
                    // read cell.description
                    cellDescription = cell.getDescription();
                    // read cell.startDate
                    cellStartDate = cell.getStartDate();
                    // read cell.title
                    cellTitle = cell.getTitle();
                    // read cell.buttonCTA
                    cellButtonCTA = cell.getButtonCTA();
                    // read cell.isLocked
                    cellIsLocked = cell.isLocked();
                    // read cell.subInfoLabel
                    cellSubInfoLabel = cell.getSubInfoLabel();
                }


                // Records the enabled branch: 0x80 for true, 0x40 for false. Of the two, only 0x80
                // is tested later.
                if((dirtyFlags & 0x3L) != 0) {
                    if(cellEnabled) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read cell.description != null
                    cellDescriptionIsNotNull = (cellDescription) != (null);
                    // read cell.startDate == null
                    startDateIsNull = (cellStartDate) == (null);
                    // read cell.startDate != null
                    startDateIsNotNull = (cellStartDate) != (null);
                    // read cell.buttonCTA != null
                    buttonCtaIsNotNull = (cellButtonCTA) != (null);
                    // read cell.subInfoLabel != null
                    subInfoLabelIsNotNull = (cellSubInfoLabel) != (null);
                // The presence checks above also run for a null cell, where the date is null, so
                // startDateIsNull is true. Here 0x20 marks a present start date and 0x10 an absent
                // one.
                if((dirtyFlags & 0x3L) != 0) {
                    if(startDateIsNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // 0x8 marks non-null button text and 0x4 null text; only 0x8 is tested later.
                if((dirtyFlags & 0x3L) != 0) {
                    if(buttonCtaIsNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read cell.startDate != null ? @drawable/ic_calendar : @drawable/ic_play_on_demand
                dateIconDrawable = ((startDateIsNotNull) ? AppCompatResources.getDrawable(this.dateIcon.getContext(), R.drawable.ic_calendar) : AppCompatResources.getDrawable(this.dateIcon.getContext(), R.drawable.ic_play_on_demand));
        }
        // 0x88 means the button text is non-null or the cell is enabled, the only cases where the
        // two conditions below read isNotLocked. Otherwise it stays false, which both conditions
        // return anyway.
        if ((dirtyFlags & 0x88L) != 0) {

                // read !cell.isLocked
                isNotLocked = !cellIsLocked;
        }
        // Example: enabled true, non-null buttonCTA and isLocked false give 0x80|0x8, so
        // isNotLocked is true and the button is both visible and enabled. With isLocked true, both
        // become false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read cell.buttonCTA != null ? !cell.isLocked : false
                buttonVisible = ((buttonCtaIsNotNull) ? isNotLocked : false);
                // read cell.enabled ? !cell.isLocked : false
                buttonIsEnabled = ((cellEnabled) ? isNotLocked : false);
        }
        // Every view is rewritten on each matching pass; nothing is skipped per field, so one
        // setCell refreshes the whole card.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.cardTitle, cellTitle);
            // The icon was resolved above through AppCompatResources with the icon's own context:
            // ic_calendar when a start date exists, ic_play_on_demand otherwise.
            ImageViewBindingAdapter.setImageDrawable(this.dateIcon, dateIconDrawable);
            // The timestamp adapter receives the date and its null flag as separate arguments.
            WorkshopViewBinding.setWorkshopTimestamp(this.dateLabel, cellStartDate, startDateIsNull);
            this.detailsButton.setEnabled(buttonIsEnabled);
            TextViewBindingAdapter.setText(this.detailsButton, cellButtonCTA);
            DataBindingHelper.setVisibility(this.detailsButton, buttonVisible);
            TextViewBindingAdapter.setText(this.mboundView5, cellSubInfoLabel);
            DataBindingHelper.setVisibility(this.mboundView5, subInfoLabelIsNotNull);
            // isLocked drives three views at once: mboundView8, the reserved container and the
            // unlock button.
            DataBindingHelper.setVisibility(this.mboundView8, cellIsLocked);
            DataBindingHelper.setVisibility(this.reservedButtonContainer, cellIsLocked);
            DataBindingHelper.setVisibility(this.unlockButton, cellIsLocked);
            TextViewBindingAdapter.setText(this.workshopDescription, cellDescription);
            DataBindingHelper.setVisibility(this.workshopDescription, cellDescriptionIsNotNull);
        }
    }
}
