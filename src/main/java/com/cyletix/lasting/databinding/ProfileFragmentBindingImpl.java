/*
 * Wires the profile screen's view tree into fields and keeps one value, showProgress, pushed into
 * an included progress binding. The static tables tell mapBindings where each id-bearing view and
 * the include land in a fourteen-slot array, which the constructor hands to the parent.
 * setShowProgress, invalidateAll and changes reported by the included binding each set a bit in
 * mDirtyFlags. executeBindings clears those bits, forwards showProgress when flag 2 or 3 is set,
 * then runs the include's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into the include.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots; the include's binding occupies slot 2, which is why sViewsWithIds skips
        // that index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Index 0 is the root view that holds the include. The name, the target slot 2 and the
        // layout id are parallel arrays describing that one include.
        sIncludes.setIncludes(0, 
            new String[] {"layout_small_progress"},
            new int[] {2},
            new int[] {com.cyletix.lasting.R.layout.layout_small_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; for example, edit_image goes to 10,
        // which the constructor reads back as editImage.
        sViewsWithIds.put(com.cyletix.lasting.R.id.no_internet_cell, 1);
        sViewsWithIds.put(com.cyletix.lasting.R.id.settings_button_no_internet, 3);
        sViewsWithIds.put(com.cyletix.lasting.R.id.swipe_container, 4);
        sViewsWithIds.put(com.cyletix.lasting.R.id.scrollview, 5);
        sViewsWithIds.put(com.cyletix.lasting.R.id.me_and_mine_image_container, 6);
        sViewsWithIds.put(com.cyletix.lasting.R.id.me_and_mine_image, 7);
        sViewsWithIds.put(com.cyletix.lasting.R.id.title_container, 8);
        sViewsWithIds.put(com.cyletix.lasting.R.id.title, 9);
        sViewsWithIds.put(com.cyletix.lasting.R.id.edit_image, 10);
        sViewsWithIds.put(com.cyletix.lasting.R.id.settings_button, 11);
        sViewsWithIds.put(com.cyletix.lasting.R.id.tab_layout, 12);
        sViewsWithIds.put(com.cyletix.lasting.R.id.key_concepts_grid_layout, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the included progress binding, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.gridlayout.widget.GridLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[1]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include so its changes arrive through onFieldChange as local field 0.
        setContainedBinding(this.progressInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the reset bit, and 0x8 & 0xc is non-zero, so the next pass pushes
                // showProgress.
                mDirtyFlags = 0x8L;
        }
        // The include is reset as well, so both bindings redraw in the same pass.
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
        // Pending work in the include counts here, because executeBindings runs it.
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setUser((com.cyletix.lasting.data.user.User) variable);
        }
        else if (71 == variableId) {
            // The value must be a non-null Boolean, because it is unboxed for the primitive
            // setter.
            setShowProgress((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.cyletix.lasting.data.user.User User) {
        // Only stores the reference. No dirty bit is set, no rebind is requested, and
        // executeBindings does not read the field.
        this.mUser = User;
    }
    public void setShowProgress(boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            // Flag 2: flags go from 0 to 0x4, and 0x4 & 0xc makes the next pass call setShow.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps both bindings on one lifecycle owner.
        progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressInclude((com.cyletix.lasting.databinding.LayoutSmallProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressInclude(com.cyletix.lasting.databinding.LayoutSmallProgressBinding ProgressInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Flag 0 falls outside the 0xc mask, so an include change triggers a pass
                        // but no new setShow; executeBindingsOn then applies the include's own
                        // change.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read before the flags are cleared; a later setShowProgress sets a new bit and gets its
        // own pass.
        boolean showProgress = mShowProgress;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xc covers flags 2 and 3, meaning showProgress changed or a full reset happened; flag 0
        // alone skips setShow.
        if ((dirtyFlags & 0xcL) != 0) {

            this.progressInclude.setShow(showProgress);
        }
        // Runs on every pass whatever the flags, so the include applies its pending changes after
        // receiving the new show value.
        executeBindingsOn(progressInclude);
    }
    /**
     * All bits start set, and the constructor's invalidateAll replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressInclude
        flag 2 (0x4L): showProgress
        flag 3 (0x8L): null
    flag mapping end*/
}
