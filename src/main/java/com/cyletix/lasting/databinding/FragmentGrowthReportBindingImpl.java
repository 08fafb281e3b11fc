/*
 * Implements the growth-report binding: setShowProgress drives the swipe-refresh spinner and
 * setPageSubTitle drives the subtitle text, while the session-next-button include is a nested
 * binding kept in step with this one. Setters set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose bits are set.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGrowthReportBindingImpl extends FragmentGrowthReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots; the include sits inside slot 1, the content container, and takes slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"session_next_button"},
            new int[] {4},
            new int[] {com.cyletix.lasting.R.layout.session_next_button});
        // These views have ids only: the scroll view gets slot 5, the title slot 6 and the content
        // layout slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyletix.lasting.R.id.scrollview, 5);
        sViewsWithIds.put(com.cyletix.lasting.R.id.title, 6);
        sViewsWithIds.put(com.cyletix.lasting.R.id.content_layout, 7);
    }
    /**
     * Bits: 0x1 means the include changed, 0x4 showProgress, 0x8 pageSubTitle, and 0x10 a full
     * invalidation. The constructor's invalidateAll replaces the initial all-ones value with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGrowthReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGrowthReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the next-button include at id 0. Slot 0 is the root
        // FrameLayout, passed in as mainContainer.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (com.cyletix.lasting.databinding.SessionNextButtonBinding) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.comparisonSwipeRefresh.setTag(null);
        this.contentContainer.setTag(null);
        this.mainContainer.setTag(null);
        setContainedBinding(this.nextButtonLayout);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        nextButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // As with its own flags, pending include work counts, because executeBindings runs it.
        if (nextButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 71 and 42 match the ids their setters pass to notifyPropertyChanged; unknown ids
        // return false.
        if (92 == variableId) {
            setUser((com.cyletix.lasting.data.user.User) variable);
        }
        else if (71 == variableId) {
            setShowProgress((java.lang.Boolean) variable);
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
        // Only stores the user: no flag is set and no rebind is requested, and executeBindings
        // reads no user value, so a new user changes nothing on screen.
        this.mUser = User;
    }
    @Override
    public void setShowProgress(@Nullable java.lang.Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            // Bit 0x4 falls only in the 0x14 mask, so this refreshes the spinner without touching
            // the subtitle.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setPageSubTitle(@Nullable java.lang.String PageSubTitle) {
        this.mPageSubTitle = PageSubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nextButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNextButtonLayout((com.cyletix.lasting.databinding.SessionNextButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNextButtonLayout(com.cyletix.lasting.databinding.SessionNextButtonBinding NextButtonLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // An include change sets 0x1, which no mask in executeBindings tests, so none
                    // of this binding's views are updated; the include refreshes itself through
                    // executeBindingsOn.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showProgress = mShowProgress;
        java.lang.String pageSubTitle = mPageSubTitle;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowProgress = false;

        // 0x14 is 0x4|0x10. safeUnbox turns a null showProgress into false, so a cleared value
        // stops the spinner instead of throwing. For example, if only setPageSubTitle ran, the
        // flags are 0x8, 0x8 & 0x14 = 0, and setRefreshing is skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showProgress)
            androidxDatabindingViewDataBindingSafeUnboxShowProgress = androidx.databinding.ViewDataBinding.safeUnbox(showProgress);
        }

        if ((dirtyFlags & 0x14L) != 0) {

            this.comparisonSwipeRefresh.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxShowProgress);
        }
        // 0x18 is 0x8|0x10, so this runs for a new subtitle or a full invalidation; a null
        // subtitle is passed to the adapter as it is.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, pageSubTitle);
        }
        executeBindingsOn(nextButtonLayout);
    }
}
