/*
 * Drives a series action area: the begin button's label, the add-or-remove icon and text, the
 * divider's visibility, and the premium banner's flag. Each setter records a bit and requests a
 * rebind. executeBindings turns the collected bits into masks, recomputes only the expressions
 * whose inputs changed, and then runs the nested banner binding. The banner is registered as a
 * contained binding, and invalidateAll, hasPendingBindings and setLifecycleOwner each forward to
 * it, so both bindings are refreshed together.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class SeriesButtonLayoutBindingImpl extends SeriesButtonLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the view array built in the constructor. The include rooted at slot 0
        // places the banner binding in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"premium_blocker_banner"},
            new int[] {5},
            new int[] {R.layout.premium_blocker_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        // The add-to-home container has an id but no bound expression, so it is found by id and
        // placed in slot 6.
        sViewsWithIds.put(R.id.add_to_home_button, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public SeriesButtonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SeriesButtonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the banner binding, which is watched as local field 0 and handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (com.cyletix.lasting.databinding.PremiumBlockerBannerBinding) bindings[5]
            );
        this.beginButton.setTag(null);
        this.groupDivider.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the banner as a child of this binding, so changes it reports can reach
        // onFieldChange.
        setContainedBinding(this.premiumBlockerBanner);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask executeBindings tests (0x22, 0x34, 0x28), so a full
                // invalidation redraws everything. The banner is invalidated as well, so it
                // redraws too.
                mDirtyFlags = 0x20L;
        }
        premiumBlockerBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work that is still pending inside the included banner also counts as pending here.
        if (premiumBlockerBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 1, 3, 69 and 83 go to the four setters; any other id returns false. A null
        // passed for a boolean id throws NullPointerException when it is unboxed.
        if (1 == variableId) {
            setAdded((boolean) variable);
        }
        else if (3 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (69 == variableId) {
            setShowPremiumBanner((boolean) variable);
        }
        else if (83 == variableId) {
            setStartedAlready((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdded(boolean Added) {
        this.mAdded = Added;
        synchronized(this) {
            // Bit mapping: added 0x2, buttonText 0x4, showPremiumBanner 0x8, startedAlready 0x10.
            // Each setter ORs in its own bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
            super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
            super.requestRebind();
    }
    @Override
    public void setShowPremiumBanner(boolean ShowPremiumBanner) {
        this.mShowPremiumBanner = ShowPremiumBanner;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
            super.requestRebind();
    }
    @Override
    public void setStartedAlready(boolean StartedAlready) {
        this.mStartedAlready = StartedAlready;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(83);
            super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included banner observes the same lifecycle as this layout.
        premiumBlockerBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePremiumBlockerBanner((com.cyletix.lasting.databinding.PremiumBlockerBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePremiumBlockerBanner(com.cyletix.lasting.databinding.PremiumBlockerBannerBinding PremiumBlockerBanner, int fieldId) {
        // Field id 0 stands for a change to the banner binding as a whole. Returning true tells
        // the base class the change matters, so it schedules a rebind.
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
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // schedules a new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean added = mAdded;
        java.lang.String buttonText = mButtonText;
        boolean showPremiumBanner = mShowPremiumBanner;
        boolean startedAlready = mStartedAlready;
        java.lang.String beginButtonAddedButtonBeginButton = null;
        java.lang.String mboundView3AddedMboundView3AddedRes0 = null;
        android.graphics.drawable.Drawable mboundView2AddedMboundView2AddedDrawable10 = null;
        boolean staredAlreadyNotIsStaredAlready = false;

        // Runs when added changed or everything was invalidated. For example, added = true gives
        // the remove_from_home text and the ic_remove_home drawable, while false gives add_to_home
        // and ic_add_home.
        if ((dirtyFlags & 0x22L) != 0) {

            if((dirtyFlags & 0x22L) != 0) {
                // The bits set here record which branch was taken, only in the local copy of the
                // flags.
                if(added) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                    // read added ? @string/remove_from_home : @string/add_to_home
                    mboundView3AddedMboundView3AddedRes0 = ((added) ? (mboundView3.getResources().getString(R.string.remove_from_home)) : (mboundView3.getResources().getString(R.string.add_to_home)));

                    // read added ? @drawable/ic_remove_home : @drawable/ic_add_home
                    mboundView2AddedMboundView2AddedDrawable10 = ((added) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_remove_home)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_add_home)));
        }
        // Mask 0x34 covers buttonText, startedAlready and full invalidation. If not started, the
        // label is buttonText; if started, it is the view_sessions string and buttonText is
        // ignored.
        if ((dirtyFlags & 0x34L) != 0) {

                    // read !startedAlready
                    staredAlreadyNotIsStaredAlready = !startedAlready;
            if((dirtyFlags & 0x34L) != 0) {
                if(staredAlreadyNotIsStaredAlready) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                    // read !startedAlready ? buttonText : @string/view_sessions
                    beginButtonAddedButtonBeginButton = ((staredAlreadyNotIsStaredAlready) ? (buttonText) : (beginButton.getResources().getString(R.string.view_sessions)));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beginButton, beginButtonAddedButtonBeginButton);
        }
        // The divider's visibility and the banner's own flag follow the same boolean, so they
        // always change together.
        if ((dirtyFlags & 0x28L) != 0) {

            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.groupDivider, showPremiumBanner);
            this.premiumBlockerBanner.setShowPremiumBanner(showPremiumBanner);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2AddedMboundView2AddedDrawable10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AddedMboundView3AddedRes0);
        }
        // The banner's bindings are run on every pass, even when none of this binding's masks
        // matched.
        executeBindingsOn(premiumBlockerBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): premiumBlockerBanner
        flag 1 (0x2L): added
        flag 2 (0x4L): buttonText
        flag 3 (0x8L): showPremiumBanner
        flag 4 (0x10L): startedAlready
        flag 5 (0x20L): null
        flag 6 (0x40L): added ? @drawable/ic_remove_home : @drawable/ic_add_home
        flag 7 (0x80L): added ? @drawable/ic_remove_home : @drawable/ic_add_home
        flag 8 (0x100L): added ? @string/remove_from_home : @string/add_to_home
        flag 9 (0x200L): added ? @string/remove_from_home : @string/add_to_home
        flag 10 (0x400L): !startedAlready ? buttonText : @string/view_sessions
        flag 11 (0x800L): !startedAlready ? buttonText : @string/view_sessions
    flag mapping end*/
}
