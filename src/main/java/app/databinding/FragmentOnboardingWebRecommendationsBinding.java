/*
 * Connects the onboarding web recommendations layout to its view model and two included layouts.
 * Construction maps the views into a four-slot array, hands the includes and the recommendations
 * section to the superclass, registers the includes as children and forces a first bind. After
 * that, each invalidate, lifecycle owner and pass goes from this binding down to both includes,
 * while one dirty bit records that this level needs a pass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyletix.lasting.v2.scenes.onboarding.components.RecommendationsSectionLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebRecommendationsViewModel;
import com.garvovel.lasting.R;

/**
 * Binds fragment_onboarding_web_recommendations: the header, the content progress and the recommendations section.
 */
public final class FragmentOnboardingWebRecommendationsBinding extends RecommendationsBinding2 {
    /**
     * Includes under the root (slot 0) land in slots 1 and 2 of the array that mapBindings builds;
     * slot 3 is the section view itself.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_next_button", "layout_small_progress"}, new int[] {1, 2}, new int[] {R.layout.layout_next_button, R.layout.layout_small_progress});
    }

    /**
     * Starts with every bit set so the binding counts as pending before its first pass; the
     * constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentOnboardingWebRecommendationsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private FragmentOnboardingWebRecommendationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TitleTextBinding2) bindings[1], (ContainerBinding2) bindings[2], (RecommendationsSectionLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag the layout used to mark this view for mapping, now that it sits in its
        // field.
        this.recommendationsSection.setTag(null);
        // Contained includes send their rebind requests through this binding.
        setContainedBinding(this.header);
        setContainedBinding(this.contentLayout);
        // Lets DataBindingUtil.getBinding(root) find this binding from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.header.invalidateAll();
        this.contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this level or either include has work left; the checks stop at the first hit.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.contentLayout.hasPendingBindings()) {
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
        // The includes get the same owner so any LiveData they bind is observed on this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.contentLayout.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(this.header);
        executeBindingsOn(this.contentLayout);
    }

    @Override
    public void setViewModel(OnboardingWebRecommendationsViewModel viewModel) {
        // Marks 0x1 and schedules a pass; executeBindings reads no view model value here, so the
        // pass only reruns the includes.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
