/*
 * Fills the moment detail screen from a Session. The title goes to the included banner and the
 * description to a text view. The included button layout gets its label from the lets_begin
 * string, with its premium banner hidden. Pending changes are bits in mDirtyFlags, set by
 * setSingle, invalidateAll and change callbacks from the three included bindings. executeBindings
 * reads and clears those bits under the object's lock before it touches any views. Lifecycle,
 * invalidation and pending checks are passed on to the header, banner and button bindings, so the
 * nested layouts stay in step.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class FragmentMomentDetailBindingImpl extends FragmentMomentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots, indexes 0 through 7, cover every view or included layout that the
        // constructor reads from the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root view at index 0 holds the header and button layouts, placed in slots 3 and 5;
        // the coordinator layout at index 1 holds the tab banner in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"header", "moment_button_layout"},
            new int[] {3, 5},
            new int[] {com.cyletix.lasting.R.layout.header, com.cyletix.lasting.R.layout.moment_button_layout});
        sIncludes.setIncludes(1, 
            new String[] {"tab_banner_layout"},
            new int[] {4},
            new int[] {com.cyletix.lasting.R.layout.tab_banner_layout});
        // Views that have an id but no binding expression are placed in slots by id:
        // scroll_container in slot 6 and about in slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyletix.lasting.R.id.scroll_container, 6);
        sViewsWithIds.put(com.cyletix.lasting.R.id.about, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMomentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an eight-element array indexed as sIncludes
        // and sViewsWithIds describe; the private constructor then reads those slots by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMomentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: banner, beginButtonLayout and
        // singleHeader, numbered 0, 1 and 2 in onFieldChange. Slot 0, the root LinearLayout, is
        // not passed up and is kept here as mboundView0.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (com.cyletix.lasting.databinding.TabBannerLayoutBinding) bindings[4]
            , (com.cyletix.lasting.databinding.MomentButtonLayoutBinding) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.cyletix.lasting.databinding.HeaderBinding) bindings[3]
            );
        // Marks each included binding as contained in this one, so a rebind that the child
        // requests goes through this binding.
        setContainedBinding(this.banner);
        setContainedBinding(this.beginButtonLayout);
        // Clears the tags the layout used to mark bound views, since mapBindings has already found
        // them.
        this.coordinatorLayout.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.singleHeader);
        // Tags the root view with this binding, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Forces a first full bind, so the button label and banner state are applied before any
        // Session is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing replaces any pending bits with flag 4 alone. Because
                // executeBindings tests the masks 0x18 and 0x10, this one bit still reruns every
                // branch.
                mDirtyFlags = 0x10L;
        }
        singleHeader.invalidateAll();
        banner.invalidateAll();
        beginButtonLayout.invalidateAll();
        // Schedules executeBindings instead of running it straight away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of the three included ones still has
            // changes to apply; the lock guards this read against writes from setSingle.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (singleHeader.hasPendingBindings()) {
            return true;
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        if (beginButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so callers can tell the variable does not belong to
        // this layout. A value of the wrong type for id 82 fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        // 82: id of the "single" variable
        if (82 == variableId) {
            setSingle((com.cyletix.lasting.legacy.model.Session) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingle(@Nullable com.cyletix.lasting.legacy.model.Session Single) {
        // Null is accepted; executeBindings then writes a null title and a null description.
        this.mSingle = Single;
        synchronized(this) {
            // Or-ing keeps bits already pending from other changes. Flag 3 alone reruns only the
            // title and description branch: 0x8 & 0x18 is nonzero, but 0x8 & 0x10 is zero, so the
            // button label is left as it is.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners registered on this binding for property 82 before the rebind is
        // scheduled.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to each included binding, so the nested layouts observe with the same
        // lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        singleHeader.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
        beginButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 stand for banner, beginButtonLayout and singleHeader. A true result makes
        // ViewDataBinding request a rebind, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((com.cyletix.lasting.databinding.TabBannerLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBeginButtonLayout((com.cyletix.lasting.databinding.MomentButtonLayoutBinding) object, fieldId);
            case 2 :
                return onChangeSingleHeader((com.cyletix.lasting.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property of the included binding changed
    private boolean onChangeBanner(com.cyletix.lasting.databinding.TabBannerLayoutBinding Banner, int fieldId) {
        // Any other field id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeginButtonLayout(com.cyletix.lasting.databinding.MomentButtonLayoutBinding BeginButtonLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleHeader(com.cyletix.lasting.databinding.HeaderBinding SingleHeader, int fieldId) {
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
            // Copying and clearing under the lock means a change made while views are being set
            // adds fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyletix.lasting.legacy.model.Session single = mSingle;
        java.lang.String singleTitle = null;
        java.lang.String singleDescription = null;

        // Mask 0x18 is flags 3 and 4, so the title and description are read after setSingle or
        // after a full invalidate.
        if ((dirtyFlags & 0x18L) != 0) {
                // With a null Session both strings stay null, and they are still written to the
                // banner and description below.
                if (single != null) {
                    // read single.title
                    singleTitle = single.title;
                    // read single.description
                    singleDescription = single.description;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            banner.setTitle(singleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, singleDescription);
        }
        // Only invalidateAll sets flag 4, so the label and the hidden premium banner are applied
        // once per full invalidate, not on each setSingle.
        if ((dirtyFlags & 0x10L) != 0) {
            // The label is read through the root view's resources, so it follows the resources of
            // the context the layout was inflated with.
            beginButtonLayout.setButtonText(getRoot().getResources().getString(R.string.lets_begin));
            beginButtonLayout.setShowPremiumBanner(false);
        }
        // The included bindings run their own pending work only after this binding has pushed the
        // title, label and banner flag into them, so they apply the new values in the same pass.
        executeBindingsOn(singleHeader);
        executeBindingsOn(banner);
        executeBindingsOn(beginButtonLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): beginButtonLayout
        flag 2 (0x4L): singleHeader
        flag 3 (0x8L): single
        flag 4 (0x10L): null
    flag mapping end*/
}
