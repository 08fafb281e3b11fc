/*
 * Binds a change-password screen to a user and a progress flag: the description text is built from
 * a string resource and the user's email, and the flag is pushed into an included progress layout.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and refreshes only the views whose bits are
 * set. The header and progress includes are registered as observed fields, are invalidated and
 * given the lifecycle owner along with this binding, and have their own bindings executed after
 * it.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 8 slots, matching the array returned by mapBindings; root slot 0
        // hosts both includes, which land in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"header", "layout_small_progress"},
            new int[] {2, 3},
            new int[] {com.cyletix.lasting.R.layout.header, com.cyletix.lasting.R.layout.layout_small_progress});
        // Views found by resource id rather than by tag fill slots 4 to 7 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyletix.lasting.R.id.scroll_container, 4);
        sViewsWithIds.put(com.cyletix.lasting.R.id.title, 5);
        sViewsWithIds.put(com.cyletix.lasting.R.id.my_info_container, 6);
        sViewsWithIds.put(com.cyletix.lasting.R.id.send_email_button, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 8-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per include: onFieldChange treats
        // progressInclude as field 0 and headerLayout as field 1. Slot 1 holds the description
        // view, the only plain view with a bound expression.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.cyletix.lasting.databinding.HeaderBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to find this view in the tree.
        this.description.setTag(null);
        // Registers the header include as a child so that its changes come back through
        // onFieldChange.
        setContainedBinding(this.headerLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.progressInclude);
        setRootTag(root);
        // Replaces the all-ones initial mask with only the invalidate-all bit and schedules the
        // first pass, so every expression is evaluated once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, which drops any pending bits; that is
                // harmless here because 0x10 is part of every mask executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, so a full refresh also reaches the header and
        // progress layouts.
        headerLayout.invalidateAll();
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
        // Pending work in a child counts as pending here, even when mDirtyFlags is zero.
        if (headerLayout.hasPendingBindings()) {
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
        // The ids match the ones passed to notifyPropertyChanged, 92 for user and 71 for
        // showProgress; any other id returns false.
        if (92 == variableId) {
            setUser((com.cyletix.lasting.data.user.User) variable);
        }
        else if (71 == variableId) {
            // The Boolean is unboxed into the primitive setter.
            setShowProgress((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.cyletix.lasting.data.user.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x4 is one half of the 0x14 mask that executeBindings tests before rebuilding
            // the description.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setShowProgress(boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            // Bit 0x8 lets the progress flag be pushed without rebuilding the description text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that both includes observe with the same lifecycle owner as this binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
        progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressInclude((com.cyletix.lasting.databinding.LayoutSmallProgressBinding) object, fieldId);
            case 1 :
                return onChangeHeaderLayout((com.cyletix.lasting.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressInclude(com.cyletix.lasting.databinding.LayoutSmallProgressBinding ProgressInclude, int fieldId) {
        // Only field id 0 marks this include dirty; any other id returns false and schedules
        // nothing. Bit 0x1 is outside both masks tested in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.cyletix.lasting.databinding.HeaderBinding HeaderLayout, int fieldId) {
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
            // The snapshot and the reset happen in one locked step, so a setter that runs during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyletix.lasting.data.user.User user = mUser;
        boolean showProgress = mShowProgress;
        java.lang.String javaLangStringDescriptionPLabelFormatUserGetEmail = null;

        // 0x14 covers user (0x4) and invalidate-all (0x10). For example, after only setUser,
        // dirtyFlags is 0x4: this block runs and the 0x18 block does not. A null user leaves the
        // email null, and that null is still passed to String.format.
        if ((dirtyFlags & 0x14L) != 0) {

                    if (user != null) {
                        // read user.email
                        javaLangStringDescriptionPLabelFormatUserGetEmail = user.getEmail();
                    }


                    // read String.format(@string/change_password_description_p_label, user.email)
                    javaLangStringDescriptionPLabelFormatUserGetEmail = java.lang.String.format(this.description.getResources().getString(com.cyletix.lasting.R.string.change_password_description_p_label), javaLangStringDescriptionPLabelFormatUserGetEmail);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, javaLangStringDescriptionPLabelFormatUserGetEmail);
        }
        // 0x18 covers showProgress (0x8) and invalidate-all (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

            this.progressInclude.setShow(showProgress);
        }
        // The children run last, after this pass has set their variables, so they apply the new
        // values.
        executeBindingsOn(headerLayout);
        executeBindingsOn(progressInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressInclude
        flag 1 (0x2L): headerLayout
        flag 2 (0x4L): user
        flag 3 (0x8L): showProgress
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
