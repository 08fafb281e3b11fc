/*
 * Binds a session description screen. A Page supplies the title, the description text and a
 * subtitle. The title is passed into the included banner binding. A LegacyReminderCell is passed
 * to the included reminder cell binding and also decides whether the plain view at slot 5 is
 * shown. Setters and change events from the included bindings set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock, writes only
 * the views whose inputs changed, then runs the three included bindings.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSessionDescriptionBindingImpl extends FragmentSessionDescriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots cover every captured view: slots 0–5 are views located by tag, 6–8 hold
        // the three included layouts, and 9–18 are the views looked up by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Each include is registered against the slot of the view that contains it: the
        // next-button layout sits inside view 0 and fills slot 8, the banner inside view 1 fills
        // slot 6, and the reminder cell inside view 2 fills slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"session_next_button"},
            new int[] {8},
            new int[] {com.cyletix.lasting.R.layout.session_next_button});
        sIncludes.setIncludes(1, 
            new String[] {"tab_banner_layout"},
            new int[] {6},
            new int[] {com.cyletix.lasting.R.layout.tab_banner_layout});
        sIncludes.setIncludes(2, 
            new String[] {"reminder_cell"},
            new int[] {7},
            new int[] {com.cyletix.lasting.R.layout.reminder_cell});
        // Views with no binding expression are found by id and mapped to slots 9–18 so they can
        // still be handed to the public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyletix.lasting.R.id.scroll_container, 9);
        sViewsWithIds.put(com.cyletix.lasting.R.id.key_concepts_layout, 10);
        sViewsWithIds.put(com.cyletix.lasting.R.id.key_concept_category, 11);
        sViewsWithIds.put(com.cyletix.lasting.R.id.key_concept_subtitle, 12);
        sViewsWithIds.put(com.cyletix.lasting.R.id.key_concept_image, 13);
        sViewsWithIds.put(com.cyletix.lasting.R.id.blocker, 14);
        sViewsWithIds.put(com.cyletix.lasting.R.id.blocker_close, 15);
        sViewsWithIds.put(com.cyletix.lasting.R.id.blocker_text, 16);
        sViewsWithIds.put(com.cyletix.lasting.R.id.remind_me_button, 17);
        sViewsWithIds.put(com.cyletix.lasting.R.id.start_now_button, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView5;
    // pending rebind flags; all bits set until the first invalidateAll()
    private long mDirtyFlags = -1L;

    public FragmentSessionDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 19-entry array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSessionDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding; every index
        // passed here must agree with the sIncludes and sViewsWithIds tables.
        super(bindingComponent, root, 3
            , (com.cyletix.lasting.databinding.TabBannerLayoutBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.cyletix.lasting.databinding.SessionNextButtonBinding) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (com.cyletix.lasting.databinding.ReminderCellBinding) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[18]
            );
        // Registering each include as a contained binding routes its change events back through
        // onFieldChange.
        setContainedBinding(this.banner);
        // Tags on the tag-located views are cleared once the views are captured.
        this.coordinatorLayout.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.nextButtonLayout);
        setContainedBinding(this.reminderCell);
        // setRootTag links the root view back to this binding; invalidateAll then forces the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone reaches every branch in executeBindings,
                // because each mask tested there (0x28, 0x30, 0x20) contains it.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own flags, so they must be invalidated separately.
        banner.invalidateAll();
        reminderCell.invalidateAll();
        nextButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock first, then each include in turn; any pending
            // include makes the whole tree report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        if (reminderCell.hasPendingBindings()) {
            return true;
        }
        if (nextButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 41 match the ids passed to notifyPropertyChanged in setCell and setPage; any
        // other id returns false so the caller knows this layout has no such variable.
        if (5 == variableId) {
            setCell((com.cyletix.lasting.legacy.ui.reminders.LegacyReminderCell) variable);
        }
        else if (41 == variableId) {
            setPage((com.cyletix.lasting.legacy.model.Page) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable com.cyletix.lasting.legacy.ui.reminders.LegacyReminderCell Cell) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new cell; bit 0x8 selects the reminder-related updates.
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.cyletix.lasting.legacy.model.Page Page) {
        // Bit 0x10 drives the title, description and subtitle updates in executeBindings.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same lifecycle owner so the whole tree observes lifecycle-aware
        // data together.
        super.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
        reminderCell.setLifecycleOwner(lifecycleOwner);
        nextButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order banner 0, next button 1, reminder cell 2, and each maps
        // to its own dirty bit: 0x1, 0x2, 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.cyletix.lasting.databinding.TabBannerLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNextButtonLayout((com.cyletix.lasting.databinding.SessionNextButtonBinding) object, fieldId);
            case 2 :
                return onChangeReminderCell((com.cyletix.lasting.databinding.ReminderCellBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(com.cyletix.lasting.databinding.TabBannerLayoutBinding Banner, int fieldId) {
        // Only fieldId 0 marks the include dirty; returning true lets the framework request a
        // rebind. executeBindings tests none of the bits 0x1, 0x2 or 0x4, but a nonzero flag word
        // still produces a pass that ends by running the includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextButtonLayout(com.cyletix.lasting.databinding.SessionNextButtonBinding NextButtonLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReminderCell(com.cyletix.lasting.databinding.ReminderCellBinding ReminderCell, int fieldId) {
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
        // Snapshot and clear under the lock, so setters that run during this pass leave their bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyletix.lasting.legacy.ui.reminders.LegacyReminderCell cell = mCell;
        com.cyletix.lasting.legacy.model.Page page = mPage;
        boolean cellNotNull = false;
        boolean cellReminderNotNull = false;
        java.lang.String pageSubtitle = null;
        java.lang.String pageContent = null;
        java.lang.String pageTitle = null;

        // Mask 0x28 means the cell changed (0x8) or everything was invalidated (0x20). The extra
        // bit 0x80 or 0x40 records whether the cell is non-null, so the reminder lookup runs only
        // for a non-null cell.
        if ((dirtyFlags & 0x28L) != 0) {
                // read cell != null
                cellNotNull = (cell) != (null);
                if((dirtyFlags & 0x28L) != 0) {
                    if(cellNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // Mask 0x30 covers a page change or full invalidation; with a null page all three strings
        // stay null and are still written to the views.
        if ((dirtyFlags & 0x30L) != 0) {
                if (page != null) {
                    // read page.subtitle
                    pageSubtitle = page.subtitle;
                    // read page.content
                    pageContent = page.content;
                    // read page.title
                    pageTitle = page.title;
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // read cell.reminder != null
                cellReminderNotNull = (cell != null ? cell.getReminder() : null) != (null);
        }
        // Example: after setPage alone the flags are 0x10, so this forces false, but the 0x28
        // block is skipped and the visibility is left untouched. After setCell(null) the flags
        // become 0x48, the reminder read is skipped, and false is passed on.
        if ((dirtyFlags & 0x28L) == 0 || !cellNotNull) {
                cellReminderNotNull = false;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The title goes to the banner's own variable, which the banner writes when
            // executeBindingsOn(banner) runs.
            this.banner.setTitle(pageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, pageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pageSubtitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The view at slot 5 receives true only when both the cell and its reminder are
            // non-null.
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.mboundView5, cellReminderNotNull);
            this.reminderCell.setCell(cell);
        }
        // Fixed settings for the reminder cell are pushed only on full invalidation, since no
        // variable changes them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.reminderCell.setShowDivider(false);
            this.reminderCell.setShowTitle(true);
        }
        // The includes run last, so the values just pushed into the banner and reminder cell are
        // applied in this same pass.
        executeBindingsOn(banner);
        executeBindingsOn(reminderCell);
        executeBindingsOn(nextButtonLayout);
    }
}
