/*
 * Binds the session results layout: it maps the inflated views into an array, hands them to the
 * base class, and keeps a bitmask of pending changes. Setting a page sets a flag and requests a
 * rebind. executeBindings later reads and clears the flags under the lock, copies the page title
 * into the title view when the page changed or everything was invalidated, then runs the included
 * next-button binding. That included binding is linked, invalidated, observed and given the same
 * lifecycle owner along with this one.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class FragmentSessionResultsBindingImpl extends FragmentSessionResultsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots are reserved. The next-button include sits inside the view in slot 1, and its
        // binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"session_next_button"},
            new int[] {3},
            new int[] {R.layout.session_next_button});
        sViewsWithIds = new SparseIntArray();
        // content_layout has an id but no expression, so it is found by id and stored in slot 4.
        sViewsWithIds.put(R.id.content_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSessionResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the five-slot array, which the private constructor
        // then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSessionResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observed fields; local field 0 is the included next-button
        // binding, as onFieldChange shows.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.cyletix.lasting.databinding.SessionNextButtonBinding) bindings[3]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[2]
            );
        this.contentContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding's passes.
        setContainedBinding(this.nextButtonLayout);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4, so the first pass writes the title even if
        // no page was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Pending work in the included layout also counts as pending here.
        if (nextButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 41 is mapped, and it goes to setPage; any other id leaves the binding unchanged
        // and returns false.
        if (41 == variableId) {
            setPage((com.cyletix.lasting.legacy.model.Page) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.cyletix.lasting.legacy.model.Page Page) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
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
    private boolean onChangeNextButtonLayout(com.cyletix.lasting.databinding.SessionNextButtonBinding ViewRoot, int fieldId) {
        // fieldId 0 stands for a change to the whole included binding. It sets bit 0x1 and reports
        // the change as handled; other ids are ignored.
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
            // Copying and clearing in one locked step means a change arriving during the pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyletix.lasting.legacy.model.Page page = mPage;
        java.lang.String pageTitle = null;
        // Example: after setPage the mask is 0x2, and 0x2 & 0x6 is nonzero, so the title is read.
        // A null page leaves pageTitle null, and the view receives null text.
        if ((dirtyFlags & 0x6L) != 0) {

            if (page != null) {
                // read page.title
                pageTitle = page.title;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, pageTitle);
        }
        // Runs the child's pending bindings on every pass, whatever the 0x1 bit says.
        executeBindingsOn(nextButtonLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nextButtonLayout
        flag 1 (0x2L): page
        flag 2 (0x4L): null
    flag mapping end*/
}
