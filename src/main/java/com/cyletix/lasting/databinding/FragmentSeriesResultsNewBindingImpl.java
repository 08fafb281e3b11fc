/*
 * Binds the series-results layout so that showProgress drives the swipe-refresh spinner, while the
 * included next-button binding is kept as a child. setShowProgress records bit 0x4 and requests a
 * rebind. executeBindings snapshots and clears the bits under the lock, then unboxes the value and
 * calls setRefreshing when 0x4 or 0x8 is set. Last, it runs the include's bindings. The
 * next-button binding is local field 0, and it also receives invalidation, pending checks and the
 * lifecycle owner.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class FragmentSeriesResultsNewBindingImpl extends FragmentSeriesResultsNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: root FrameLayout 0, content ConstraintLayout 1 (holding the
        // session_next_button include in slot 3) and swipe refresh 2. The scroll view 4, title 5
        // and content layout 6 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"session_next_button"},
            new int[] {3},
            new int[] {R.layout.session_next_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
    }

    public FragmentSeriesResultsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSeriesResultsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the superclass in its parameter order: swipe refresh 2, content
        // container 1, content layout 6, main container 0, next button 3, scroll view 4, title 5.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.cyletix.lasting.databinding.SessionNextButtonBinding) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.comparisonSwipeRefresh.setTag(null);
        this.contentContainer.setTag(null);
        this.mainContainer.setTag(null);
        setContainedBinding(this.nextButtonLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (nextButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 92 and 71 are accepted, and any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (92 == variableId) {
            setUser((com.cyletix.lasting.data.user.User) variable);
        }
        else if (71 == variableId) {
            setShowProgress((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.cyletix.lasting.data.user.User User) {
        this.mUser = User;
    }
    public void setShowProgress(@Nullable java.lang.Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            // Bit 0x4 marks the refresh state as stale. notifyPropertyChanged tells listeners of
            // property 71, and requestRebind schedules the pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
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
    private boolean onChangeNextButtonLayout(SessionNextButtonBinding NextButtonLayout, int fieldId) {
        // Only field id 0 sets bit 0x1, and that bit lies outside the 0xc mask, so it only
        // triggers the include's own bindings.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showProgress = mShowProgress;
        boolean showProgressBoolean = false;

        // The mask 0xc is 0x4 (showProgress) | 0x8 (invalidate all). Example: after
        // setShowProgress(true), the flags are 0x4 and 0x4 & 0xc != 0, so setRefreshing(true)
        // runs. setShowProgress(null) unboxes to false and stops the spinner.
        if ((dirtyFlags & 0xcL) != 0) {



                // read showProgress
                showProgressBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showProgress);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.comparisonSwipeRefresh.setRefreshing(showProgressBoolean);
        }
        // The next-button include's pending bindings run on every pass, after this layout's.
        executeBindingsOn(nextButtonLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: nextButtonLayout
        0x4L: showProgress
        0x8L: invalidate all
    */
}
