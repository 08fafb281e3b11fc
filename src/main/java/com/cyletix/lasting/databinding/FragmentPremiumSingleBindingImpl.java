/*
 * Connects the single-offer premium screen's layout to its views and keeps them updated. The
 * constructor finds every view and included layout once. Each rebind then puts three fixed bullet
 * strings into the included bullet bindings and passes the showProgress flag on to the progress
 * include. All pending work is held in the mDirtyFlags bit mask. Setters and change callbacks set
 * bits under the object lock and request a rebind. executeBindings takes and clears the mask,
 * applies only the parts whose bits are set, then runs the child bindings.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class FragmentPremiumSingleBindingImpl extends FragmentPremiumSingleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 17 slots are: 0 for the root, 1 for the LinearLayout that holds the bullets, 2 to 4
        // for the bullet includes, 5 for the progress include, and 6 to 16 for the id'd views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The progress include sits directly inside the root at slot 0 and is stored in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_small_progress"},
            new int[] {5},
            new int[] {R.layout.layout_small_progress});
        // Three copies of the same bullet layout sit inside slot 1's LinearLayout, at slots 2, 3
        // and 4, in that order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_arrow_bullet_text_black", "layout_arrow_bullet_text_black", "layout_arrow_bullet_text_black"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_arrow_bullet_text_black,
                R.layout.layout_arrow_bullet_text_black,
                R.layout.layout_arrow_bullet_text_black});
        // Maps each view id to the slot where mapBindings stores that view, so the constructor's
        // casts by index line up with these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_scroll_container, 6);
        sViewsWithIds.put(R.id.content_container, 7);
        sViewsWithIds.put(R.id.banner_image, 8);
        sViewsWithIds.put(R.id.subscribe_now_title, 9);
        sViewsWithIds.put(R.id.description, 10);
        sViewsWithIds.put(R.id.start_trial_button_button_layout, 11);
        sViewsWithIds.put(R.id.info_text, 12);
        sViewsWithIds.put(R.id.start_trial_button, 13);
        sViewsWithIds.put(R.id.price_text, 14);
        sViewsWithIds.put(R.id.subscription_terms, 15);
        sViewsWithIds.put(R.id.close_button, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.cyletix.lasting.databinding.LayoutArrowBulletTextBlackBinding mboundView11;
    @NonNull
    private final com.cyletix.lasting.databinding.LayoutArrowBulletTextBlackBinding mboundView12;
    @NonNull
    private final com.cyletix.lasting.databinding.LayoutArrowBulletTextBlackBinding mboundView13;

    // State variable
    /* flag mapping
        flag 0 (0x1L): progressInclude
        flag 1 (0x2L): showProgress
        flag 2 (0x4L): initial bind
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public FragmentPremiumSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 17-slot array using the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only one observed field, the progress include at local id
        // 0, as handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.cyletix.lasting.views.BottomCropImage) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.cyletix.lasting.databinding.LayoutArrowBulletTextBlackBinding) bindings[2];
        // Registers each included child binding with this one, so the child's lifecycle owner and
        // rebinds follow the parent.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.cyletix.lasting.databinding.LayoutArrowBulletTextBlackBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.cyletix.lasting.databinding.LayoutArrowBulletTextBlackBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        setContainedBinding(this.progressInclude);
        setRootTag(root);
        // Sets only the initial-bind bit, so the first executeBindings writes the bullet texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 or 0x2 bits are dropped.
                // showProgress is still pushed, because 0x4 & 0x6 = 0x4, which is not zero.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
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
        // The children are asked too, since each holds its own pending flags.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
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
        // 71: showProgress
        if (71 == variableId) {
            setShowProgress((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowProgress(boolean ShowProgress) {
        // The field is stored before the flag is set, so the next executeBindings reads the new
        // value.
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressInclude((com.cyletix.lasting.databinding.LayoutSmallProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressInclude(com.cyletix.lasting.databinding.LayoutSmallProgressBinding ProgressInclude, int fieldId) {
        // 0: any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true reports that the included binding changed, so a rebind
                    // follows.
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
            // The flags are snapshotted and cleared under the lock, so bits set by another thread
            // during binding survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showProgress = mShowProgress;

        // Example: after only setShowProgress the flags are 0x2. Then 0x2 & 0x4 = 0, so the
        // strings are skipped, and 0x2 & 0x6 = 0x2, so setShow runs.
        if ((dirtyFlags & 0x4L) != 0) {
                this.mboundView11.setPoint(getRoot().getResources().getString(R.string.hundreds_of_sessions_label));
                this.mboundView12.setPoint(getRoot().getResources().getString(R.string.therapist_led_workshops_label));
                this.mboundView13.setPoint(getRoot().getResources().getString(R.string.new_content_daily_label));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.progressInclude.setShow(showProgress);
        }
        // The children run their own pending bindings after the parent has given them new values.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(progressInclude);
    }
}
