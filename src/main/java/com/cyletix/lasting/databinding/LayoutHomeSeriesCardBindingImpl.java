/*
 * Binds a HomeSeriesCell to a series card layout that embeds three copies of a text progress
 * indicator. The constructors map the inflated view tree into an array, pass each array slot to
 * the superclass fields, and register the three included bindings as children. Setters and change
 * callbacks only record bits in mDirtyFlags. executeBindings later takes and clears those bits
 * under the lock, then pushes cell values into the views and the three child bindings. Bit 0x8
 * marks a new cell. Bit 0x10 marks a full invalidation, which also reapplies the fixed settings on
 * the child bindings.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutHomeSeriesCardBindingImpl extends LayoutHomeSeriesCardBinding  {

    /**
     * Describes the 20-slot binding array. The view in slot 8 holds three included
     * text_progress_indicator layouts, placed in slots 12, 13 and 14, and each include gets its
     * own child binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are found by resource id rather than by binding tag, each paired with the slot it
     * fills, from 15 to 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the total slot count and must match the count that the public constructor passes
        // to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(8, 
            new String[] {"text_progress_indicator", "text_progress_indicator", "text_progress_indicator"},
            new int[] {12, 13, 14},
            new int[] {com.cyletix.lasting.R.layout.text_progress_indicator, com.cyletix.lasting.R.layout.text_progress_indicator, com.cyletix.lasting.R.layout.text_progress_indicator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyletix.lasting.R.id.primary_series_card, 15);
        sViewsWithIds.put(com.cyletix.lasting.R.id.extra_labels_container, 16);
        sViewsWithIds.put(com.cyletix.lasting.R.id.badge, 17);
        sViewsWithIds.put(com.cyletix.lasting.R.id.regular_label, 18);
        sViewsWithIds.put(com.cyletix.lasting.R.id.bold_label, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHomeSeriesCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 20-entry array using sIncludes and
        // sViewsWithIds. The private constructor then reads the views out of that array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutHomeSeriesCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields: the three included progress bindings,
        // which onFieldChange tells apart as ids 0, 1 and 2. The casts must follow the superclass
        // constructor's parameter order, so moving a view to another slot means changing both this
        // list and the tables above.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (com.cyletix.lasting.databinding.TextProgressIndicatorBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.cyletix.lasting.databinding.TextProgressIndicatorBinding) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (com.cyletix.lasting.databinding.TextProgressIndicatorBinding) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        // setContainedBinding makes each included binding a child of this one, so the card drives
        // its rebinds.
        setContainedBinding(this.completeProgressIndicator);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate views during mapping. The root then gets its
        // own tag from setRootTag.
        this.mboundView0.setTag(null);
        this.menuButton.setTag(null);
        setContainedBinding(this.partnerProgressIndicator);
        this.progressContainers.setTag(null);
        setContainedBinding(this.progressIndicator);
        this.secondarySeriesBanner.setTag(null);
        this.secondarySeriesCard.setTag(null);
        this.seriesBanner.setTag(null);
        this.version.setTag(null);
        this.sessionCompleteCountText.setTag(null);
        this.text.setTag(null);
        this.tooltipArror.setTag(null);
        this.tooltipIndicator.setTag(null);
        this.tooltipIndicatorContainer.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules a full bind that reads
        // all of these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        progressIndicator.invalidateAll();
        partnerProgressIndicator.invalidateAll();
        completeProgressIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressIndicator.hasPendingBindings()) {
            return true;
        }
        if (partnerProgressIndicator.hasPendingBindings()) {
            return true;
        }
        if (completeProgressIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setCell((com.cyletix.lasting.home.cells.HomeSeriesCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable com.cyletix.lasting.home.cells.HomeSeriesCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressIndicator.setLifecycleOwner(lifecycleOwner);
        partnerProgressIndicator.setLifecycleOwner(lifecycleOwner);
        completeProgressIndicator.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePartnerProgressIndicator((com.cyletix.lasting.databinding.TextProgressIndicatorBinding) object, fieldId);
            case 1 :
                return onChangeProgressIndicator((com.cyletix.lasting.databinding.TextProgressIndicatorBinding) object, fieldId);
            case 2 :
                return onChangeCompleteProgressIndicator((com.cyletix.lasting.databinding.TextProgressIndicatorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change with field id 0 is recorded, as bit 0x1. Returning true reports that the
     * change was taken up.
     */
    private boolean onChangePartnerProgressIndicator(com.cyletix.lasting.databinding.TextProgressIndicatorBinding PartnerProgressIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the partner handler, but recorded as bit 0x2.
     */
    private boolean onChangeProgressIndicator(com.cyletix.lasting.databinding.TextProgressIndicatorBinding ProgressIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the partner handler, but recorded as bit 0x4.
     */
    private boolean onChangeCompleteProgressIndicator(com.cyletix.lasting.databinding.TextProgressIndicatorBinding CompleteProgressIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the cell is null: zero counts, false flags and null strings.
        int cellUserCompletedSessionCount = 0;
        java.lang.String cellSessionCountLabel = null;
        boolean cellSeriesCompleted = false;
        java.lang.String cellImageUrl = null;
        boolean cellHasRevisions = false;
        java.lang.String cellVersionNumber = null;
        boolean cellIsPaired = false;
        java.lang.String cellTitle = null;
        java.lang.String cellTooltipText = null;
        int cellPartnerCompletedSessionCount = 0;
        java.lang.String cellUserLabel = null;
        java.lang.String cellPartnerLabel = null;
        java.lang.String cellCompletedLabel = null;
        com.cyletix.lasting.home.cells.HomeSeriesCell cell = mCell;
        int cellTotalSessionCount = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxCellSeriesCompleted = false;

        // Mask 0x18 is set for a new cell (0x8) or a full invalidation (0x10). The block ends by
        // turning seriesCompleted into its negation, which later drives the user and partner
        // indicators.
        if ((dirtyFlags & 0x18L) != 0) {



                if (cell != null) {
                    // read cell.userCompletedSessionCount
                    cellUserCompletedSessionCount = cell.getUserCompletedSessionCount();
                    // read cell.sessionCountLabel
                    cellSessionCountLabel = cell.getSessionCountLabel();
                    // read cell.seriesCompleted
                    cellSeriesCompleted = cell.getSeriesCompleted();
                    // read cell.imageUrl
                    cellImageUrl = cell.getImageUrl();
                    // read cell.hasRevisions
                    cellHasRevisions = cell.getHasRevisions();
                    // read cell.versionNumber
                    cellVersionNumber = cell.getVersionNumber();
                    // read cell.isPaired
                    cellIsPaired = cell.isPaired();
                    // read cell.title
                    cellTitle = cell.getTitle();
                    // read cell.tooltipText
                    cellTooltipText = cell.getTooltipText();
                    // read cell.partnerCompletedSessionCount
                    cellPartnerCompletedSessionCount = cell.getPartnerCompletedSessionCount();
                    // read cell.userLabel
                    cellUserLabel = cell.getUserLabel();
                    // read cell.partnerLabel
                    cellPartnerLabel = cell.getPartnerLabel();
                    // read cell.completedLabel
                    cellCompletedLabel = cell.getCompletedLabel();
                    // read cell.totalSessionCount
                    cellTotalSessionCount = cell.getTotalSessionCount();
                }
            // Bits 0x20 and 0x40 record which isPaired branch was taken, on the local copy only.
            // They are never written back to mDirtyFlags.
            if((dirtyFlags & 0x18L) != 0) {
                if(cellIsPaired) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(cell.seriesCompleted)
                androidxDatabindingViewDataBindingSafeUnboxCellSeriesCompleted = androidx.databinding.ViewDataBinding.safeUnbox(cellSeriesCompleted);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(cell.seriesCompleted)
            androidxDatabindingViewDataBindingSafeUnboxCellSeriesCompleted = !androidxDatabindingViewDataBindingSafeUnboxCellSeriesCompleted;
        }

        // Picks the color resource for the partner indicator's text: black_text when the cell is
        // paired, disabled otherwise. The next block resolves it to a color value against the root
        // view.
        int cellIsPairedIntR1ColorBlackTextRColorDisabled = 0;

        if ((dirtyFlags & 0x18L) != 0) {

                // read cell.isPaired ? R.color.black_text : R.color.disabled
                cellIsPairedIntR1ColorBlackTextRColorDisabled = ((cellIsPaired) ? (com.cyletix.lasting.R.color.black_text) : (com.cyletix.lasting.R.color.disabled));
        }
        int cellIsPairedIntR1ColorBlackTextRColorDisabledAndroidColorBlackText = 0;

        if ((dirtyFlags & 0x18L) != 0) {

                // read getColorFromResource(root, cell.isPaired ? R.color.black_text : R.color.disabled)
                cellIsPairedIntR1ColorBlackTextRColorDisabledAndroidColorBlackText = getColorFromResource(getRoot(), cellIsPairedIntR1ColorBlackTextRColorDisabled);
        }
        // True when the cell has tooltip text. It is used as the visibility for both the tooltip
        // arrow and its container.
        boolean cellTooltipTextNull = false;

        if ((dirtyFlags & 0x18L) != 0) {

                // read cell.tooltipText != null
                cellTooltipTextNull = (cellTooltipText) != (null);
        }
        // True when a version number is present. It is passed as the version label's visibility.
        boolean cellVersionNumberNull = false;

        if ((dirtyFlags & 0x18L) != 0) {

                // read cell.versionNumber != null
                cellVersionNumberNull = (cellVersionNumber) != (null);
        }

        // The completed indicator receives seriesCompleted as its visibility, and the user and
        // partner indicators receive its negation. Take a cell with 4 of 10 sessions done and
        // seriesCompleted false: the user indicator gets progress 4, total 10 and visibility true,
        // and the completed indicator gets false.
        if ((dirtyFlags & 0x18L) != 0) {

            // read Cell.seriesCompleted
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.completeProgressIndicator.getRoot(), cellSeriesCompleted);
            this.completeProgressIndicator.setLabel(cellCompletedLabel);
            this.completeProgressIndicator.setProgress(cellUserCompletedSessionCount);
            this.completeProgressIndicator.setTotal(cellTotalSessionCount);
            // read Cell.hasRevisions
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.menuButton, cellHasRevisions);
            // read !Cell.seriesCompleted
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.partnerProgressIndicator.getRoot(), androidxDatabindingViewDataBindingSafeUnboxCellSeriesCompleted);
            this.partnerProgressIndicator.setLabel(cellPartnerLabel);
            this.partnerProgressIndicator.setProgress(cellPartnerCompletedSessionCount);
            // Only the partner indicator's text color follows isPaired. The other two get a fixed
            // black_text color in the full-invalidation block below.
            this.partnerProgressIndicator.setTextColor(cellIsPairedIntR1ColorBlackTextRColorDisabledAndroidColorBlackText);
            this.partnerProgressIndicator.setTotal(cellTotalSessionCount);
            // read !Cell.seriesCompleted
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.progressIndicator.getRoot(), androidxDatabindingViewDataBindingSafeUnboxCellSeriesCompleted);
            this.progressIndicator.setLabel(cellUserLabel);
            this.progressIndicator.setProgress(cellUserCompletedSessionCount);
            this.progressIndicator.setTotal(cellTotalSessionCount);
            // read Cell.imageUrl
            com.cyletix.lasting.common.binding.DataBindingHelper.setStandardImage(this.secondarySeriesBanner, cellImageUrl);
            // read Cell.hasRevisions
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.secondarySeriesCard, cellHasRevisions);
            // read Cell.imageUrl
            com.cyletix.lasting.common.binding.DataBindingHelper.setStandardImage(this.seriesBanner, cellImageUrl);
            // read Cell.versionNumber
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.version, cellVersionNumber);
            // read Cell.versionNumber != null
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.version, cellVersionNumberNull);
            // read Cell.sessionCountLabel
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionCompleteCountText, cellSessionCountLabel);
            // read Cell.title
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, cellTitle);
            // read Cell.tooltipText != null
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.tooltipArror, cellTooltipTextNull);
            // read Cell.tooltipText
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tooltipIndicator, cellTooltipText);
            // read Cell.tooltipText != null
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.tooltipIndicatorContainer, cellTooltipTextNull);
        }
        // These settings never depend on the cell and are applied only on a full invalidation. The
        // user and completed indicators are marked non-partner and given black_text. The partner
        // indicator is marked as partner and takes its color from isPaired above. Only the
        // completed indicator gets showLabel true.
        if ((dirtyFlags & 0x10L) != 0) {

            this.completeProgressIndicator.setIsPartner(false);
            this.completeProgressIndicator.setShowLabel(true);
            this.completeProgressIndicator.setTextColor(getColorFromResource(getRoot(), com.cyletix.lasting.R.color.black_text));
            this.partnerProgressIndicator.setIsPartner(true);
            this.partnerProgressIndicator.setShowLabel(false);
            this.progressIndicator.setIsPartner(false);
            this.progressIndicator.setShowLabel(false);
            this.progressIndicator.setTextColor(getColorFromResource(getRoot(), com.cyletix.lasting.R.color.black_text));
        }
        // Child bindings run last, so the values just set on them are applied in this same pass.
        executeBindingsOn(progressIndicator);
        executeBindingsOn(partnerProgressIndicator);
        executeBindingsOn(completeProgressIndicator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
