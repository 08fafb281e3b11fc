/*
 * Binds the partner pairing screen to PartnerPairViewModel. The constructor maps seven slots,
 * passes the title, subtitle, header, message text and two includes to the superclass with a null
 * navigation bar, and forces a first bind. Setting the view model raises bit 0x1; the next
 * executeBindings copies and clears that bit, sets the footer include's flag from whether a view
 * model is present, then runs the footer and progress includes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel;
import com.garvovel.lasting.R;

/**
 * Binds fragment_partner_pair: title, subtitle, header, the navigation bar, the flag and the progress.
 */
public final class FragmentPartnerPairBinding extends PartnerPairBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The footer button layout fills slot 4 and the small progress layout slot 5; slots 1 to 3
        // and 6 are plain views.
        sIncludes.setIncludes(0, new String[] {"invite_partner_pair_footer_button", "layout_small_progress"}, new int[] {4, 5}, new int[] {R.layout.invite_partner_pair_footer_button, R.layout.layout_small_progress});
    }

    /**
     * Starts fully set; invalidateAll in the constructor reduces it to 0x1, so the first pass sets
     * the footer flag.
     */
    public long mDirtyFlags = -1L;

    public FragmentPartnerPairBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    private FragmentPartnerPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No layout of the app binds NavBarBinding, so navBar stays null.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (HeaderLayout) bindings[3], null, (FlagBinding2) bindings[4], (ContainerBinding2) bindings[5], (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each bound view drops the tag the layout used for mapping; navBar is skipped because it
        // is null.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.header.setTag(null);
        this.messageView.setTag(null);
        setContainedBinding(this.flag);
        setContainedBinding(this.container);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Only the two includes are invalidated; there is no navigation bar binding to reach.
        this.flag.invalidateAll();
        this.container.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.flag.hasPendingBindings()) {
            return true;
        }
        if (this.container.hasPendingBindings()) {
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
        this.flag.setLifecycleOwner(lifecycleOwner);
        this.container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying under the lock and acting on the copy keeps a bit that another thread sets
            // during the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The footer's two buttons (invite, enter the partner's code) are enabled once the screen has its view model.
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: after setViewModel(vm) the bit is 0x1 and the flag becomes true; after
            // setViewModel(null) it becomes false. A pass with the bit clear leaves the flag as it
            // was.
            this.flag.setFlag(this.viewModel != null);
        }
        executeBindingsOn(this.flag);
        executeBindingsOn(this.container);
    }

    @Override
    public void setViewModel(PartnerPairViewModel viewModel) {
        // The value is read on the next pass, not here.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
