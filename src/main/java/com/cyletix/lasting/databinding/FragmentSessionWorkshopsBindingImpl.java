/*
 * Binds the workshop session screen. The root ConstraintLayout holds a LinearLayout that hosts the
 * next-button include, the progress include sits directly under the root, and the workshop list is
 * found by id. Its one variable, showLoader, is stored, flagged with bit 0x4 and forwarded on the
 * next pass to the progress include's setShow. Both included bindings are linked, invalidated,
 * observed and given the lifecycle owner along with this one. Each pass ends by running their
 * bindings.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class FragmentSessionWorkshopsBindingImpl extends FragmentSessionWorkshopsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The progress layout sits in slot 0, the root, and binds to slot 3. The next-button
        // layout sits in slot 1, the LinearLayout, and binds to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_small_progress"},
            new int[] {3},
            new int[] {R.layout.layout_small_progress});
        sIncludes.setIncludes(1, 
            new String[] {"session_next_button"},
            new int[] {2},
            new int[] {R.layout.session_next_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.workshop_list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSessionWorkshopsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSessionWorkshopsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observed fields: 0 is the next-button include and 1 is the progress include,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (com.cyletix.lasting.databinding.SessionNextButtonBinding) bindings[2]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.nextButtonLayout);
        setContainedBinding(this.progressInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit and falls inside the mask 0xc tested in
                // executeBindings, so a full invalidation sends showLoader again even if it never
                // changed.
                mDirtyFlags = 0x8L;
        }
        nextButtonLayout.invalidateAll();
        progressInclude.invalidateAll();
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
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            // A null value throws NullPointerException when unboxed to boolean, before anything is
            // stored.
            setShowLoader((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLoader(boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            // Bit 0x4 marks showLoader; the rebind requested below reads it through the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nextButtonLayout.setLifecycleOwner(lifecycleOwner);
        progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 are reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeNextButtonLayout((com.cyletix.lasting.databinding.SessionNextButtonBinding) object, fieldId);
            case 1 :
                return onChangeProgressInclude((com.cyletix.lasting.databinding.LayoutSmallProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNextButtonLayout(com.cyletix.lasting.databinding.SessionNextButtonBinding ViewRoot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressInclude(com.cyletix.lasting.databinding.LayoutSmallProgressBinding ViewRoot, int fieldId) {
        // A whole-object change of the progress include (fieldId 0) sets bit 0x2; other property
        // ids are ignored.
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
            // Copying and clearing under the lock keeps changes made during the pass for the next
            // one.
            mDirtyFlags = 0;
        }
        boolean workshopshowLoader = mShowLoader;
        // Example: after construction the mask is 0x8, and 0x8 & 0xc is nonzero, so false is
        // pushed. A later setShowLoader(true) gives 0x4, also inside 0xc, so true is pushed. A
        // change only in an include (0x1 or 0x2) skips this call.
        if ((dirtyFlags & 0xcL) != 0) {

            this.progressInclude.setShow(workshopshowLoader);
        }
        // The includes run their own bindings only after setShow has been called on the progress
        // include.
        executeBindingsOn(nextButtonLayout);
        executeBindingsOn(progressInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nextButtonLayout
        flag 1 (0x2L): progressInclude
        flag 2 (0x4L): showLoader
        flag 3 (0x8L): null
    flag mapping end*/
}
