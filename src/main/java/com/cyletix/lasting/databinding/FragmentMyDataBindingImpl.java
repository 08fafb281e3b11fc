/*
 * Completes FragmentMyDataBinding by locating the root RelativeLayout, four text views and two
 * included layouts, then pushing the showProgress flag into the progress include. It observes no
 * LiveData. Its two observable slots are the nested header and progress bindings, and the only
 * bound value is the plain boolean set through setShowProgress. Invalidation, pending checks and
 * lifecycle owners are forwarded to both nested bindings so they refresh with this one.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletix.lasting.R;

public class FragmentMyDataBindingImpl extends FragmentMyDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // In root slot 0, layout_small_progress fills slot 1 and header fills slot 2. The
        // id-located text views take slots 3 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_small_progress", "header"},
            new int[] {1, 2},
            new int[] {com.cyletix.lasting.R.layout.layout_small_progress,
                com.cyletix.lasting.R.layout.header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.about_my_data_description, 3);
        sViewsWithIds.put(R.id.export_my_data_description, 4);
        sViewsWithIds.put(R.id.generate_export_button, 5);
        sViewsWithIds.put(R.id.delete_my_data_description, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMyDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observable slot 0 is headerLayout and slot 1 is progressInclude, so onFieldChange maps
        // them to bits 0x1 and 0x2 in that order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.cyletix.lasting.databinding.HeaderBinding) bindings[2]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[1]
            );
        // Links each included binding to this one as its container, before the first pass runs.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is inside the 0xc mask, so the first pass writes the default false to the
                // progress include.
                mDirtyFlags = 0x8L;
        }
        progressInclude.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 71 is accepted. The value is cast to Boolean and unboxed, so a null or
        // non-Boolean variable throws.
        if (71 == variableId) {
            setShowProgress((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowProgress(boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            // Apart from bit 3, bit 2 is the only bit that makes executeBindings call setShow.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressInclude.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.cyletix.lasting.databinding.HeaderBinding) object, fieldId);
            case 1 :
                return onChangeProgressInclude((com.cyletix.lasting.databinding.LayoutSmallProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.cyletix.lasting.databinding.HeaderBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Header changes set bit 0, which is outside 0xc, so they only rerun the
                    // nested bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressInclude(com.cyletix.lasting.databinding.LayoutSmallProgressBinding ProgressInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // Read outside the lock; a setShowProgress that races this pass sets bit 2 again and is
        // applied on the next pass.
        boolean showProgress = mShowProgress;
        // Example: setShowProgress(true) leaves 0x4, and 0x4 & 0xc = 0x4, so setShow(true) runs. A
        // header change alone gives 0x1 & 0xc = 0, so setShow is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.progressInclude.setShow(showProgress);
        }
        // Both includes run on every pass, after setShow, so they apply the value written above
        // along with any changes of their own.
        executeBindingsOn(progressInclude);
        executeBindingsOn(headerLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): progressInclude
        flag 2 (0x4L): showProgress
        flag 3 (0x8L): null
    flag mapping end*/
}
