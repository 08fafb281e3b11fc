/*
 * Drives the visibility of the included progress binding from the view model's
 * keyConceptsListResult LiveData. setViewModel, invalidateAll and LiveData changes each OR a bit
 * into mDirtyFlags under the lock and request a rebind. executeBindings then takes and clears the
 * flags, registers the current LiveData again in local slot 1, and calls setVisible on the include
 * when any bit in 0xe is set. The include is a contained binding, so invalidation, pending checks,
 * the lifecycle owner and execution are passed on to it. The RecyclerView is mapped here, but
 * nothing in this class fills it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.core.resource.Resource;

import com.cyletix.lasting.v2.scenes.settings.vm.KeyConceptListViewModel;
import com.garvovel.core.domain.model.KeyConcept;
import com.garvovel.lasting.R;

import java.util.List;

/**
 * Binds a KeyConceptListViewModel and shows the progress include only while the key concept result
 * is LOADING.
 */
public final class KeyConceptListBindingImpl extends KeyConceptListBindingBase  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the progress include and 2 is the list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        String[] layout1 = {"layout_small_progress"};
        int[] layouts1 = {R.layout.layout_small_progress};
        // Root position 0 holds the include, and new int[]{1} is the slot in the bindings array
        // where its binding is placed.
        sIncludes.setIncludes(0, layout1, new int[] {1}, layouts1);
        sViewsWithIds = new SparseIntArray();
        // The list has an id but no binding expressions, so it is found by id and placed in slot
        // 2.
        sViewsWithIds.put(R.id.key_concept_list, 2);
    }

    public KeyConceptListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a three-element array that matches the slots
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private KeyConceptListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (app.databinding.ContainerBinding2) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.includedButton != null) {
            // As a contained binding, the include schedules any rebind it requests through this
            // binding.
            setContainedBinding(this.includedButton);
        }
        root.setTag(R.id.dataBinding, this);
        // Field initializers have already run before this body, so invalidateAll replaces the
        // all-ones start value with 0x8.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside the 0xe mask, so a full invalidation recomputes progress
                // visibility.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, because its pass runs from executeBindingsOn in this
        // binding's pass.
        includedButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts here, because it is executed as part of this
        // binding's pass.
        if (includedButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 88 is the id of the viewModel variable
        if (88 == variableId) {
            // The cast accepts null, but any other non-matching type passed with id 88 throws
            // ClassCastException.
            setViewModel((com.cyletix.lasting.v2.scenes.settings.vm.KeyConceptListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.cyletix.lasting.v2.scenes.settings.vm.KeyConceptListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also inside 0xe, so a new view model re-reads keyConceptsListResult.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on, so the include uses the same lifecycle for any LiveData it
        // observes.
        includedButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 1 is the keyConceptsListResult LiveData. Slot 0 sets 0x1, which is outside 0xe, so
        // it changes no view here.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                // Only slots 0 and 1 were reserved, so any other slot reports no change.
                return false;
            }
            LiveData keyConcepts = (LiveData) object;
            // A true result makes the framework request a rebind.
            return onChangeViewModelKeyConcepts(fieldId);
        }
        ContainerBinding2 button = (ContainerBinding2) object;
        // Field id 0 stands for a change to the whole object, so only that kind of change in the
        // include is recorded.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    public final boolean onChangeViewModelKeyConcepts(int fieldId) {
        // For a LiveData, field id 0 signals a new value.
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared in one locked step, so changes made during this pass
            // are kept for the next one.
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses the same instance.
        KeyConceptListViewModel viewModel = this.viewModel;
        // 0xe combines the result (0x2), the view model (0x4) and invalidate-all (0x8).
        long keyConceptsFlags = dirtyFlags & 0xeL;
        boolean viewModelKeyConceptsGetValueGetStatusStatusLoading;

        if (keyConceptsFlags != 0) {
                Resource.Status noStatus = null;
                LiveData<Resource<List<KeyConcept>>> viewModelKeyConcepts;
                if (viewModel != null) {
                    viewModelKeyConcepts = viewModel.keyConceptsListResult();
                } else {
                    viewModelKeyConcepts = null;
                }
                // Starts true and is set to false below unless the status is LOADING.
                viewModelKeyConceptsGetValueGetStatusStatusLoading = true;
                // Registering slot 1 on every pass moves the observer off a previous view model's
                // LiveData and onto the current one. With a null view model, the slot is only
                // unregistered.
                updateLiveDataRegistration(1, viewModelKeyConcepts);
                Resource<List<KeyConcept>> viewModelKeyConceptsGetValue;
                if (viewModelKeyConcepts != null) {
                    viewModelKeyConceptsGetValue = viewModelKeyConcepts.getValue();
                } else {
                    viewModelKeyConceptsGetValue = null;
                }
                // A missing view model, value or status is not LOADING, so progress stays hidden.
                // Only LOADING shows it.
                if ((viewModelKeyConceptsGetValue != null ? viewModelKeyConceptsGetValue.status : noStatus) != Resource.Status.LOADING) {
                    viewModelKeyConceptsGetValueGetStatusStatusLoading = false;
                }
        } else {
            // This value goes unused, because setVisible below is skipped when no bit in 0xe is
            // set.
            viewModelKeyConceptsGetValueGetStatusStatusLoading = false;
        }

        if (keyConceptsFlags != 0) {
            // After setViewModel alone, the flags are 0x4 and 0x4 & 0xe = 0x4, so visibility is
            // recomputed. After only an include change, 0x1 & 0xe = 0, so this call is skipped.
            this.includedButton.setVisible(viewModelKeyConceptsGetValueGetStatusStatusLoading);
        }
        // The include's pending bindings run on every pass, even when no bit in 0xe is set.
        executeBindingsOn(this.includedButton);
    }
    /* dirty flag bits:
        0x1 progress binding, 0x2 keyConceptsListResult, 0x4 viewModel, 0x8 invalidate all
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
