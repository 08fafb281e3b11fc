/*
 * Binds a profile names editing screen to a ProfileNamesViewModel. Its userResult LiveData is
 * registered as local field 1, and the current Resource fills two name inputs. While that result
 * is loading, the inputs and save button are disabled and the included loading indicator is shown.
 * Unlike the other bindings, it extends ViewDataBinding directly and assigns its own view fields
 * from the mapped slots. Dirty bits: 0x1 loading indicator, 0x2 user LiveData, 0x4 view model, 0x8
 * full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import app.core.resource.Resource;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.main.profile.vm.ProfileNamesViewModel;
import com.garvovel.core.domain.model.User;
import com.garvovel.lasting.R;

@SuppressWarnings("unchecked")
public final class ProfileNamesBinding extends ViewDataBinding {
    public ProfileNamesViewModel mViewModel;

    public final HeaderLayout headerLayout;

    public final AppCompatEditText firstNameInput;

    public final ContainerBinding2 loadingIndicator;

    public final TextView saveButton;

    public final AppCompatEditText lastNameInput;

    public final AppCompatEditText weddingInput;


    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] includeLayouts = {"layout_small_progress"};
        // The include on the root (slot 0) places layout_small_progress in slot 4, the
        // loadingIndicator binding.
        includes.setIncludes(0, includeLayouts, new int[]{4}, new int[]{R.layout.layout_small_progress});
        sViewsWithIds = new SparseIntArray();
        // Views found by resource id take slots 5 to 7.
        sViewsWithIds.put(R.id.scroll_container, 5);
        sViewsWithIds.put(R.id.header_layout, 6);
        sViewsWithIds.put(R.id.wedding_edit_text, 7);
    }

    /**
     * The constructor's invalidateAll replaces the initial -1 with 0x8.
     */
    public long mDirtyFlags = -1L;

    public ProfileNamesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }

    private ProfileNamesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 observable local fields, so field ids must be 0 or 1.
        super(bindingComponent, root, 2);
        // Slot order: 6 header, 2 and 1 name inputs, 4 included indicator, 3 save button, 7
        // wedding input.
        this.headerLayout = (HeaderLayout) bindings[6];
        this.firstNameInput = (AppCompatEditText) bindings[2];
        this.loadingIndicator = (ContainerBinding2) bindings[4];
        this.saveButton = (TextView) bindings[3];
        this.lastNameInput = (AppCompatEditText) bindings[1];
        this.weddingInput = (AppCompatEditText) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        firstNameInput.setTag(null);
        // Registers loadingIndicator as a contained binding, so its rebind requests go through
        // this binding.
        setContainedBinding(loadingIndicator);
        saveButton.setTag(null);
        lastNameInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProfileNamesViewModel model = mViewModel;
        String firstName = null;
        boolean isEnabled = false;
        String lastName = null;
        boolean showLoadingIndicator = false;
        // 0xe is 0x2 | 0x4 | 0x8: a LiveData change, a new view model or full invalidation. Bit
        // 0x1 alone rebinds only the included indicator.
        if ((dirtyFlags & 0xeL) != 0) {

            LiveData<Resource<User>> modelUserResult = null;
            if (model != null) {
                modelUserResult = model.userResult();
            }
            // Re-registering on each pass moves the observer to the current view model's LiveData,
            // or to null when there is none.
            updateLiveDataRegistration(1, modelUserResult);

            Resource<User> user = null;
            if (modelUserResult != null) {
                user = modelUserResult.getValue();
            }

            User u = null;
            Resource.Status status = null;
            if (user != null) {
                u = user.data;
                status = user.status;
            }

            if (u != null) {
                firstName = u.getUserFullName();
                lastName = u.getUserPartnerName();
            }

            // A null status counts as not loading. For example, LOADING disables the inputs and
            // shows the indicator, while SUCCESS or null enables the inputs and hides it.
            if (status != Resource.Status.LOADING) {
                isEnabled = true;
            }

            if (status == Resource.Status.LOADING) {
                showLoadingIndicator = true;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            firstNameInput.setEnabled(isEnabled);
            TextBindingAdapter.setText(firstNameInput, lastName);
            loadingIndicator.setVisible(showLoadingIndicator);
            saveButton.setEnabled(isEnabled);
            lastNameInput.setEnabled(isEnabled);
            TextBindingAdapter.setText(lastNameInput, firstName);
        }
        // The included indicator binds after this binding's own views.
        executeBindingsOn(loadingIndicator);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        // Pending work counts both this binding's bits and the indicator's.
        return loadingIndicator.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside the 0xe mask, so the next pass rebinds every view.
            mDirtyFlags = 0x8L;
        }
        loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the loading indicator (bit 0x1), and 1 is the userResult LiveData (bit
        // 0x2).
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LiveData userResult = (LiveData) object;
            return onChangeViewModelState(fieldId);
        }
        ContainerBinding2 loadingBinding = (ContainerBinding2) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.loadingIndicator.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean compiledBinding = true;
        // Only id 88 is accepted; other ids return false.
        if (88 == variableId) {
            setViewModel((ProfileNamesViewModel) object);
        } else {
            compiledBinding = false;
        }
        return compiledBinding;
    }

    public final void setViewModel(ProfileNamesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    /**
     * Marks the user LiveData dirty only for field id 0, meaning its value changed.
     */
    public final boolean onChangeViewModelState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}
