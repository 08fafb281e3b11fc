/*
 * Binds the onboarding intro screen on top of a same-named base class that takes an indicator, a
 * next-button binding, a progress binding and a ViewPager2. The next-button argument is null. The
 * header and skip views, found by id, are kept in fields of this class. setViewModel stores the
 * model in mViewModel and raises dirty bit 0x1. executeBindings clears the bit and rebinds only
 * the progress include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.cyletix.lasting.databinding.LayoutNextButtonBinding;
import com.cyletix.lasting.databinding.LayoutSmallProgressBinding;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingIntroViewModel;
import com.garvovel.lasting.R;
import me.relex.circleindicator.CircleIndicator3;

/**
 * Binds fragment_onboarding_intro: the page indicator, the pager and the included progress.
 */
public final class FragmentOnboardingIntroBinding extends com.cyletix.lasting.databinding.FragmentOnboardingIntroBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Taken from slot 4 by id; it is not bound or tag-cleared in this class.
     */
    public final HeaderLayout headerLayout;
    /**
     * Wraps the skip view from slot 5 in its own binding, built directly from that view rather
     * than by mapBindings.
     */
    public final OnboardingSkipBinding skipLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 2 of 6 holds the included progress layout.
        sIncludes.setIncludes(0, new String[] {"layout_small_progress"}, new int[] {2}, new int[] {R.layout.layout_small_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 4);
        // Id-only views: the header goes to slot 4 and the skip layout to slot 5.
        sViewsWithIds.put(R.id.skip_layout, 5);
    }

    public long mDirtyFlags = -1L;

    public FragmentOnboardingIntroBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 passed to the base is the number of observed fields; this binding tracks none.
     */
    private FragmentOnboardingIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No layout of the app binds LayoutNextButtonBinding, so nextButtonLayout stays null.
        super(bindingComponent, root, 0, (CircleIndicator3) bindings[1], null, (LayoutSmallProgressBinding) bindings[2], (ViewPager2) bindings[3]);
        this.headerLayout = (HeaderLayout) bindings[4];
        this.skipLayout = new OnboardingSkipBinding((View) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.indicator.setTag(null);
        this.viewPager.setTag(null);
        // As a child, the progress include routes its rebind requests through this binding.
        setContainedBinding(this.progressInclude);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The include is invalidated too, so a full refresh reaches it.
        this.progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work while only the progress include is dirty.
        if (this.progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable that is set by id.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings in the parent's pass.
        executeBindingsOn(this.progressInclude);
    }

    @Override
    public void setViewModel(OnboardingIntroViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
