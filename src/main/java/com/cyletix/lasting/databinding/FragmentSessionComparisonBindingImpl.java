/*
 * Implements the comparison screen binding. mapBindings fills eight slots, and the constructor
 * casts them into the superclass fields. Four bindable values drive the swipe-refresh spinner, the
 * title, the description and the note footer; each of those setters stores its value, sets its own
 * dirty bit, notifies listeners and requests a rebind. executeBindings snapshots and clears the
 * bits under the instance lock. It then updates only the views whose bit or the full-refresh bit
 * 0x40 is set, pushing the footer flag into the included binding before running it.
 */
package com.cyletix.lasting.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSessionComparisonBindingImpl extends FragmentSessionComparisonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 main container, 1 content container, 2 swipe refresh, 3 title, 4 description, 5
        // the included footer, 6 scrollview, 7 comparison list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The footer include sits inside slot 1, and its binding object is stored in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_note_footer"},
            new int[] {5},
            new int[] {com.cyletix.lasting.R.layout.layout_note_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyletix.lasting.R.id.scrollview, 6);
        sViewsWithIds.put(com.cyletix.lasting.R.id.comparison_list, 7);
    }

    public FragmentSessionComparisonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSessionComparisonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (com.cyletix.lasting.databinding.LayoutNoteFooterBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.comparisonSwipeRefresh.setTag(null);
        this.contentContainer.setTag(null);
        this.description.setTag(null);
        this.mainContainer.setTag(null);
        // Registers the footer as local field 0 so its changes reach onFieldChange.
        setContainedBinding(this.noteButtonLayout);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, which every mask in executeBindings includes.
                mDirtyFlags = 0x40L;
        }
        noteButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noteButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map to user 92, showProgress 71, pageTitle 43, showNotesFooter 68 and pageSubTitle
        // 42; an unknown id returns false.
        if (92 == variableId) {
            setUser((com.cyletix.lasting.data.user.User) variable);
        }
        else if (71 == variableId) {
            setShowProgress((Boolean) variable);
        }
        else if (43 == variableId) {
            setPageTitle((java.lang.String) variable);
        }
        else if (68 == variableId) {
            // The cast result is auto-unboxed for the primitive parameter, so passing null for id
            // 68 throws NullPointerException.
            setShowNotesFooter((Boolean) variable);
        }
        else if (42 == variableId) {
            setPageSubTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.cyletix.lasting.data.user.User User) {
        this.mUser = User;
    }

    @Override
    public void setShowProgress(@Nullable Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        // Each setter owns one bit: 0x4 progress, 0x8 title, 0x10 footer, 0x20 subtitle.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setPageTitle(@Nullable String PageTitle) {
        this.mPageTitle = PageTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setShowNotesFooter(boolean ShowNotesFooter) {
        this.mShowNotesFooter = ShowNotesFooter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setPageSubTitle(@Nullable String PageSubTitle) {
        this.mPageSubTitle = PageSubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noteButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoteButtonLayout((com.cyletix.lasting.databinding.LayoutNoteFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoteButtonLayout(com.cyletix.lasting.databinding.LayoutNoteFooterBinding NoteButtonLayout, int fieldId) {
        // Field 0 means the whole footer binding changed; bit 0x1 forces a pass but matches none
        // of the view masks, so only the footer's own bindings run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; setter calls after this set new bits and request
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showProgress = mShowProgress;
        java.lang.String pageTitle = mPageTitle;
        boolean showNotesFooter = mShowNotesFooter;
        java.lang.String pageSubTitle = mPageSubTitle;

        boolean showProgressBoolean = false;
        boolean pageTitleNotNull = false;
        boolean pageSubTitleNotEmpty = false;
        // safeUnbox turns a null Boolean into false, so a null showProgress stops the refresh
        // spinner instead of throwing.
        if ((dirtyFlags & 0x44L) != 0) {
                // read ViewDataBinding.safeUnbox(showProgress)
                showProgressBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showProgress);
        }
        // Only null counts as missing here: an empty title still gives true for the visibility
        // call.
        if ((dirtyFlags & 0x48L) != 0) {
                // read (pageTitle) != (null)
                pageTitleNotNull = pageTitle != null;
        }

        // TextUtils.isEmpty is true for null and "", so setPageSubTitle("") leaves flags 0x20,
        // hits mask 0x60, sets empty text and passes false to setVisibility.
        if ((dirtyFlags & 0x60L) != 0) {
                // read !TextUtils.isEmpty(pageSubTitle)
                pageSubTitleNotEmpty = !TextUtils.isEmpty(pageSubTitle);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.comparisonSwipeRefresh.setRefreshing(showProgressBoolean);
        }
        // Text and visibility are written under the same mask, so both always reflect the same
        // subtitle.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, pageSubTitle);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.description, pageSubTitleNotEmpty);
        }
        // 0x50 is footer (0x10) or full refresh (0x40); the value goes into the included binding,
        // which applies it during executeBindingsOn below.
        if ((dirtyFlags & 0x50L) != 0) {
            this.noteButtonLayout.setShow(showNotesFooter);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, pageTitle);
            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.title, pageTitleNotNull);
        }
        // Runs last so the footer binding sees the show value set just above.
        executeBindingsOn(noteButtonLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noteButtonLayout
        flag 1 (0x2L): user
        flag 2 (0x4L): showProgress
        flag 3 (0x8L): pageTitle
        flag 4 (0x10L): showNotesFooter
        flag 5 (0x20L): pageSubTitle
        flag 6 (0x40L): null
    flag mapping end*/
}
