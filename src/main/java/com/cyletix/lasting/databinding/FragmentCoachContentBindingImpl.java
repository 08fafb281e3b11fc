/*
 * Binds a coach page to a content text view and to the button text of an included next-button
 * layout. setPage stores the page, sets a dirty bit and requests a rebind. executeBindings takes
 * and clears the bits under the lock, reads the page's content and cta fields when the page or
 * invalidate-all bit is set, and then runs the include's own bindings. The include is observed
 * field 0 and is invalidated, checked for pending work and given the lifecycle owner together with
 * this binding.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentCoachContentBindingImpl extends FragmentCoachContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the content view, 2 the include, and 3 the back button
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"session_next_button"},
            new int[] {2},
            new int[] {com.cyletix.lasting.R.layout.session_next_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyletix.lasting.R.id.back_button, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentCoachContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCoachContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the next-button include.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.cyletix.lasting.databinding.SessionNextButtonBinding) bindings[2]
            );
        // Clears the tag that mapBindings used to find this view.
        this.content.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.nextButtonInclude);
        setRootTag(root);
        // Swaps the all-ones starting mask for the invalidate-all bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR; 0x4 is inside the 0x6 mask, so a full pass still
                // rewrites both texts.
                mDirtyFlags = 0x4L;
        }
        nextButtonInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty include makes this binding report pending work too.
        if (nextButtonInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the same id that setPage passes to notifyPropertyChanged; any other id returns
        // false.
        if (41 == variableId) {
            setPage((com.cyletix.lasting.legacy.model.CoachPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.cyletix.lasting.legacy.model.CoachPage Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bits 0x2 and 0x4 together form the 0x6 mask that executeBindings checks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include shares this binding's lifecycle owner.
        nextButtonInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNextButtonInclude((com.cyletix.lasting.databinding.SessionNextButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNextButtonInclude(com.cyletix.lasting.databinding.SessionNextButtonBinding NextButtonInclude, int fieldId) {
        // Only field id 0 sets bit 0x1, which lies outside the 0x6 mask, so an include change
        // alone reapplies no text here.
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
            // The snapshot and the reset share one lock, so bits set by a concurrent setter
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String pageCta = null;
        com.cyletix.lasting.legacy.model.CoachPage page = mPage;
        java.lang.String pageContent = null;

        // 0x6 covers page (0x2) and invalidate-all (0x4). For example, setPage(null) sets 0x2, the
        // null check is skipped, and both the content text and the button text are set to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (page != null) {
                    // read page.cta
                    pageCta = page.cta;
                    // read page.content
                    pageContent = page.content;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, pageContent);
            // Sets the include's variable; the include applies it when executeBindingsOn runs
            // below.
            this.nextButtonInclude.setButtonText(pageCta);
        }
        executeBindingsOn(nextButtonInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nextButtonInclude
        flag 1 (0x2L): page
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
