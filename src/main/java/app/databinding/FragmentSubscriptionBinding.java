/*
 * Binds the subscription screen: title and subtitle texts, two dividers, the header, two
 * containers and a progress include, with SubscriptionViewModel as its variable. The constructor
 * maps nine slots, reorders them into the superclass's parameter order, registers the progress
 * include and forces a first bind. A pass clears the single dirty bit and runs the progress
 * include, so setting the view model only schedules that pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.SubscriptionViewModel;
import com.garvovel.lasting.R;

/**
 * Binds fragment_subscription: title and subtitle, the two dividers, header, progress include and two containers.
 */
public final class FragmentSubscriptionBinding extends SubscriptionBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The small progress layout fills slot 4; the dividers sit in slots 7 and 8, although the
        // constructor passes them before the header.
        sIncludes.setIncludes(0, new String[] {"layout_small_progress"}, new int[] {4}, new int[] {R.layout.layout_small_progress});
    }

    /**
     * -1 keeps it pending until the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentSubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, null));
    }

    private FragmentSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (View) bindings[7], (View) bindings[8], (HeaderLayout) bindings[3], (SmallProgressBinding) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Mapping tags are cleared on all seven bound views.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.header.setTag(null);
        this.container1.setTag(null);
        this.container2.setTag(null);
        // The progress include, held as actionBar, is the only contained binding.
        setContainedBinding(this.actionBar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this bit is set or actionBar has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.actionBar.hasPendingBindings()) {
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
        // actionBar needs the owner to observe any LiveData it binds.
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bit is cleared before the include runs, so a new request during the pass is kept.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.actionBar);
    }

    @Override
    public void setViewModel(SubscriptionViewModel viewModel) {
        // Marks 0x1; this class reads no view model value.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
