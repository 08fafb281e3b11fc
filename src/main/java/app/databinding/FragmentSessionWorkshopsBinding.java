/*
 * Binds the session workshops screen: two includes, held as loadingState and sessionsHeader, and
 * the workshop list view, with SessionWorkshopsViewModel as its variable. The constructor maps
 * four slots, registers both includes and forces a first bind. Each pass clears one dirty bit and
 * runs both includes. The view model is stored but not read in this class, so setting it only
 * schedules that pass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.scenes.workshops.vm.SessionWorkshopsViewModel;
import com.garvovel.lasting.R;

/**
 * Binds fragment_session_workshops: the loading state and header includes and the workshop list.
 */
public final class FragmentSessionWorkshopsBinding extends SessionWorkshopsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The next button layout lands in slot 1 and the small progress layout in slot 2; slot 3
        // is the list.
        sIncludes.setIncludes(0, new String[] {"layout_next_button", "layout_small_progress"}, new int[] {1, 2}, new int[] {R.layout.layout_next_button, R.layout.layout_small_progress});
    }

    /**
     * Fully set at first, so a pending check is true before the first bind.
     */
    public long mDirtyFlags = -1L;

    public FragmentSessionWorkshopsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private FragmentSessionWorkshopsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TitleTextBinding2) bindings[1], (SmallProgressBinding) bindings[2], (RecyclerView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The list is the only plain bound view; the includes are registered as children below.
        this.workshopsList.setTag(null);
        setContainedBinding(this.loadingState);
        setContainedBinding(this.sessionsHeader);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Both includes are invalidated, so a full rebind reaches them too.
        this.loadingState.invalidateAll();
        this.sessionsHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This level's bit is read under the lock, then each include is checked.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingState.hasPendingBindings()) {
            return true;
        }
        if (this.sessionsHeader.hasPendingBindings()) {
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
        // Passing the owner on lets the includes observe LiveData on the screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingState.setLifecycleOwner(lifecycleOwner);
        this.sessionsHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing first means a request raised while the includes run brings about another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.loadingState);
        executeBindingsOn(this.sessionsHeader);
    }

    @Override
    public void setViewModel(SessionWorkshopsViewModel vm) {
        // Marks 0x1 and schedules a pass that reruns both includes.
        this.viewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
