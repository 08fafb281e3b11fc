/*
 * Concrete binding for an onboarding pager layout that binds no expressions. The constructor maps
 * the root, the pager and the page indicator by id and hands the last two to the superclass. After
 * that, the only state is a single dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebViewModel;

import me.relex.circleindicator.CircleIndicator3;

public final class OnboardingPagerBinding2 extends OnboardingPagerBinding {
    /**
     * Maps view ids to their slots in the views array: the pager goes to 1 and the indicator to 2,
     * while slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();

        sViewsWithIds = sparseIntArray;

        sparseIntArray.put(com.garvovel.lasting.R.id.view_pager, 1);

        sparseIntArray.put(com.garvovel.lasting.R.id.indicator, 2);
    }

    public OnboardingPagerBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots, matching the root plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OnboardingPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot order differs from argument order: the indicator in slot 2 is passed before the
        // pager in slot 1.
        super(bindingComponent, root, (CircleIndicator3) views[2], (ViewPager2) views[1]);


        ((ConstraintLayout) views[0]).setTag(null);


        // Tagging the root lets the binding be found again from the view.
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);


        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {

            // Bit 2 is the only flag used; it keeps hasPendingBindings true until the next bind.
            this.mDirtyFlags = 2L;

        }


        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (88 == variableId) {
            // The view model is only type-checked; no view of this layout binds to it.
            OnboardingWebViewModel viewModel = (OnboardingWebViewModel) variable;

        } else {
            // Any id other than 88 returns false so the caller knows the variable does not belong
            // here.
            variableSet = false;

        }

        return variableSet;
    }

    @Override
    public final void updatePager() {
    }


    @Override
    public final void executeBindings() {
        // Only clears the flags, which makes hasPendingBindings false; no view is touched.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
