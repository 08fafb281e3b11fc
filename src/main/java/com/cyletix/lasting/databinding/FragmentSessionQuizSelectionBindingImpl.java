/*
 * Keeps the quiz selection screen's views in step with four bindable values: the selection mode,
 * the page, the save-footer flag and the answers flag. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock, works out the banner title and whether the done footer and the next button are
 * shown, and hands these to the three included layouts. The included bindings are children:
 * invalidation, pending checks, the lifecycle owner and each binding pass are forwarded to them,
 * while their own change reports only set a bit here.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSessionQuizSelectionBindingImpl extends FragmentSessionQuizSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots cover every view this layout binds. The root (slot 0) holds the next button
        // and done footer includes in slots 3 and 4, and the LinearLayout in slot 1 holds the
        // banner include in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"session_next_button", "layout_done_footer"},
            new int[] {3, 4},
            new int[] { com.cyletix.lasting.R.layout.session_next_button,
                com.cyletix.lasting.R.layout.layout_done_footer});
        sIncludes.setIncludes(1, 
            new String[] {"quiz_banner_layout"},
            new int[] {2},
            new int[] { com.cyletix.lasting.R.layout.quiz_banner_layout});
        // Views reached only by id go to slots 5 to 7, and the constructor's casts depend on these
        // slot numbers matching.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyletix.lasting.R.id.scrollview, 5);
        sViewsWithIds.put(com.cyletix.lasting.R.id.quiz_items_container, 6);
        sViewsWithIds.put(com.cyletix.lasting.R.id.barrier, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSessionQuizSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an eight-entry array indexed as in
        // the two static tables; the private constructor then casts each entry by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSessionQuizSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields this binding observes, one per included binding,
        // matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.cyletix.lasting.databinding.QuizBannerLayoutBinding) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.cyletix.lasting.databinding.LayoutDoneFooterBinding) bindings[4]
            , (com.cyletix.lasting.databinding.SessionNextButtonBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            );
        // Registering each included binding as contained is what routes its change reports into
        // onFieldChange here.
        setContainedBinding(this.banner);
        setContainedBinding(this.doneButtonLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker the layout put on this view for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.nextButtonLayout);
        setRootTag(root);
        // Called last, after every field is assigned, so the first pass recomputes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 replaces any earlier bits. That bit is part of every mask tested
                // in executeBindings (0x90, 0xa0, 0xf8), so the next pass sets all three child
                // values, and the children are invalidated separately below.
                mDirtyFlags = 0x80L;
        }
        banner.invalidateAll();
        nextButtonLayout.invalidateAll();
        doneButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits under the lock first and then each child, so a change pending
            // only in an included layout still counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        if (nextButtonLayout.hasPendingBindings()) {
            return true;
        }
        if (doneButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each numeric variable id to its setter and returns false for any other id. The
        // boolean ids unbox their argument, so null throws NullPointerException, and a value of
        // the wrong type throws ClassCastException.
        if (34 == variableId) {
            setIsSingleSelectionMode((boolean) variable);
        }
        else if (41 == variableId) {
            setPage((com.cyletix.lasting.legacy.model.Page) variable);
        }
        else if (74 == variableId) {
            setShowSaveFooter((boolean) variable);
        }
        else if (19 == variableId) {
            setHasAnswers((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSingleSelectionMode(boolean IsSingleSelectionMode) {
        // The field is written before the flag bit, so a pass that sees bit 0x8 also sees the new
        // value; setPage, setShowSaveFooter and setHasAnswers do the same with bits 0x10, 0x20 and
        // 0x40.
        this.mIsSingleSelectionMode = IsSingleSelectionMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners are notified with the same id that setVariable uses for this value.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.cyletix.lasting.legacy.model.Page Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setShowSaveFooter(boolean ShowSaveFooter) {
        this.mShowSaveFooter = ShowSaveFooter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setHasAnswers(boolean hasAnswers) {
        this.mHasAnswers = hasAnswers;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
        nextButtonLayout.setLifecycleOwner(lifecycleOwner);
        doneButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order in which the included bindings are registered; any
        // other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDoneButtonLayout((com.cyletix.lasting.databinding.LayoutDoneFooterBinding) object, fieldId);
            case 1 :
                return onChangeBanner((com.cyletix.lasting.databinding.QuizBannerLayoutBinding) object, fieldId);
            case 2 :
                return onChangeNextButtonLayout((com.cyletix.lasting.databinding.SessionNextButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoneButtonLayout(com.cyletix.lasting.databinding.LayoutDoneFooterBinding DoneButtonLayout, int fieldId) {
        // Only a fieldId of 0 sets bit 0x1. No mask in executeBindings tests bits 0x1 to 0x4, so
        // such a change only leads to a pass that re-runs the child bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBanner(com.cyletix.lasting.databinding.QuizBannerLayoutBinding Banner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextButtonLayout(com.cyletix.lasting.databinding.SessionNextButtonBinding NextButtonLayout, int fieldId) {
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
            // Snapshotting and clearing under the lock means a setter that runs during this pass
            // sets its bit again and gets another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSingleSelectionMode = mIsSingleSelectionMode;
        com.cyletix.lasting.legacy.model.Page page = mPage;
        boolean showSaveFooter = mShowSaveFooter;
        boolean hasAnswers = mHasAnswers;
        java.lang.String pageTitle = null;
        boolean isMultipleSelection = false;
        boolean pageHasAnswers = false;
        boolean isMultipleSelectionOrPageHasAnswers = false;
        boolean hideSaveFooter = false;
        boolean showNextForAnswers = false;
        boolean isShowNextButton = false;

        // Bits from 0x100 upwards record which branch of the next button expression applies.
        if ((dirtyFlags & 0xf8L) != 0) {
                        if ((dirtyFlags & 0x10000L) != 0) {
                            if(isSingleSelectionMode) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        // Mask 0xf8 is set whenever any of the four values changed or everything
                        // was invalidated (bits 0x8 through 0x80).
                        isMultipleSelection = !isSingleSelectionMode;
            if((dirtyFlags & 0xf8L) != 0) {
                        if(isMultipleSelection) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {
                    if(page != null) {
                        pageTitle = page.title;
                    }
        }
        // The page is asked about answers only in single-selection mode; with a null page
        // pageHasAnswers stays false.
        if ((dirtyFlags & 0x400L) != 0) {
                    if(page != null) {
                        pageHasAnswers = page.doesHaveAnswers();
                    }
        }
        if ((dirtyFlags & 0xf8L) != 0) {
                        // In multiple-selection mode this is true without consulting the page.
                        isMultipleSelectionOrPageHasAnswers = isMultipleSelection ? true : pageHasAnswers;
            if((dirtyFlags & 0xf8L) != 0) {
                        if(isMultipleSelectionOrPageHasAnswers) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                        // Computed only when that condition held; otherwise hideSaveFooter stays
                        // false here.
                        hideSaveFooter = !showSaveFooter;
        }
        if ((dirtyFlags & 0xf8L) != 0) {
                        // So showNextForAnswers is true when the save footer is off and either
                        // multiple selection is on or the page reports answers.
                        showNextForAnswers = isMultipleSelectionOrPageHasAnswers ? hideSaveFooter : false;
            if((dirtyFlags & 0xf8L) != 0) {
                        if(showNextForAnswers) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
            }
        }
        // In multiple-selection mode the hasAnswers flag is ignored by forcing its local copy to
        // false.
        if ((dirtyFlags & 0x10000L) != 0) {
                        if(!isSingleSelectionMode) {
                                hasAnswers = false;
                        }
            if((dirtyFlags & 0x10000L) != 0) {
                        if(hasAnswers) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
            }
        }
        else {
                        hasAnswers = false;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                        hideSaveFooter = !showSaveFooter;
        }
        // After this, hideSaveFooter is true only on the 0x10000 branch with single selection,
        // hasAnswers set and the save footer off.
        if ((dirtyFlags & 0x10000L) == 0 || !hasAnswers) {
                        hideSaveFooter = false;
        }
        if ((dirtyFlags & 0xf8L) != 0) {
                        // Net result: the next button shows when the save footer is off and either
                        // multiple selection is on, the page has answers or hasAnswers is set. For
                        // example, single mode with a page without answers, hasAnswers true and
                        // showSaveFooter false gives bits 0x100, 0x10000 and 0x8000 and a visible
                        // button, while showSaveFooter true always hides it.
                        isShowNextButton = showNextForAnswers ? true : hideSaveFooter;
        }
        if ((dirtyFlags & 0x90L) != 0) {
                // The title is pushed only on a page change or full invalidation (mask 0x90).
                this.banner.setTitle(pageTitle);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // Mask 0xa0 limits this to a save-footer change or full invalidation, and the
                // footer is shown exactly when showSaveFooter is true.
                this.doneButtonLayout.setShow(showSaveFooter);
        }
        if ((dirtyFlags & 0xf8L) != 0) {
                this.nextButtonLayout.setShow(isShowNextButton);
        }
        // Child passes run after their values were set above, so each included layout applies the
        // new title or visibility within this same pass.
        executeBindingsOn(banner);
        executeBindingsOn(nextButtonLayout);
        executeBindingsOn(doneButtonLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
