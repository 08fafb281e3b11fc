/*
 * Connects the settings layout's views to the binding variables and the view model. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later reads
 * the bits and updates only the views tied to them. The view model's userResult LiveData is
 * observed under local field 1; when its status is LOADING, the progress include is shown. The
 * nested progress binding is invalidated, checked for pending work and rebound along with this
 * one.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public class FragmentSettingsNewBindingImpl extends FragmentSettingsNewBinding {

    /**
     * Describes the single include inside the root view (index 0): layout_small_progress, stored
     * in bindings slot 2. The array size of 12 matches the mapBindings call below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_small_progress"},
            new int[] {2},
            new int[] {R.layout.layout_small_progress});
        // Maps view ids to their slots in the bindings array. Slots 0 and 1, the root and the
        // bound text view, have no entry here; they are reached without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.general_container, 5);
        sViewsWithIds.put(R.id.support_container, 6);
        sViewsWithIds.put(R.id.version_container, 7);
        sViewsWithIds.put(R.id.version_label, 8);
        sViewsWithIds.put(R.id.legal_container, 9);
        sViewsWithIds.put(R.id.logout, 10);
        sViewsWithIds.put(R.id.header_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The only view in the layout with expressions: its text comes from updateText and its
     * visibility from updateAvailable.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentSettingsNewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 12-slot array, which the private constructor
        // then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-source slots: 0 is used for the progress include and 1 for
        // the userResult LiveData.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (com.cyletix.lasting.v2.components.HeaderLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.cyletix.lasting.databinding.LayoutSmallProgressBinding) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that let mapBindings find the view, so the tag no longer carries binding
        // data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the include to this binding as its container, so rebinding is driven from here
        // through executeBindingsOn.
        setContainedBinding(this.progressInclude);
        setRootTag(root);
        // Forces the first binding pass. Without it, no view would show the variables' initial
        // values until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by 0x20, and every mask
                // in executeBindings contains 0x20. So a full invalidation refreshes all bound
                // views.
                mDirtyFlags = 0x20L;
        }
        progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work pending if this binding has any dirty bit or the progress include still has
        // unapplied bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the typed setter: 89 to setUpdateAvailable, 90 to
     * setUpdateText, 93 to setViewModel. Any other id returns false and changes nothing. Passing
     * null for id 89 fails when unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (89 == variableId) {
            setUpdateAvailable((boolean) variable);
        }
        else if (90 == variableId) {
            setUpdateText((String) variable);
        }
        else if (93 == variableId) {
            setViewModel((com.cyletix.lasting.v2.scenes.settings.vm.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Store, mark 0x4, notify observers of property 89, then schedule a rebind. The flag must be
     * set before the rebind runs, or executeBindings would skip the text view's visibility.
     */
    public void setUpdateAvailable(boolean UpdateAvailable) {
        this.mUpdateAvailable = UpdateAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setUpdateText(@Nullable String UpdateText) {
        this.mUpdateText = UpdateText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    /**
     * Replacing the view model sets 0x10, which falls inside the 0x32 mask. So the next pass reads
     * the new model's userResult and re-registers the observation under slot 1.
     */
    public void setViewModel(@Nullable com.cyletix.lasting.v2.scenes.settings.vm.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the include, so LiveData it observes follows the same lifecycle.
        progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressInclude((com.cyletix.lasting.databinding.LayoutSmallProgressBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUserResult((androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressInclude(com.cyletix.lasting.databinding.LayoutSmallProgressBinding ProgressInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserResult(androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>> ViewModelUserResult, int fieldId) {
        // Only fieldId 0 counts; any other fieldId returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during this pass sets
        // fresh bits that trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean updateAvailable = mUpdateAvailable;
        java.lang.String updateText = mUpdateText;
        com.cyletix.lasting.v2.scenes.settings.vm.SettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<app.core.resource.Resource<com.garvovel.core.domain.model.User>> viewModelUserResult = null;
        boolean show = false;
        app.core.resource.Resource<com.garvovel.core.domain.model.User> viewModelUserResultGetValue = null;
        app.core.resource.Resource.Status viewModelUserResultGetValueStatus = null;

        // 0x32 is 0x20 | 0x10 | 0x02: full rebind, new view model, or userResult changed. For
        // example, setViewModel leaves 0x10; 0x10 & 0x32 = 0x10, which is nonzero, so show is
        // recomputed.
        if ((dirtyFlags & 0x32L) != 0) {

                // Each step of the chain is null-guarded: with no view model, no LiveData, or no
                // value yet, status stays null and show ends up false, because null never equals
                // LOADING.
                if (viewModel != null) {
                    // read viewModel.userResult()
                    viewModelUserResult = viewModel.userResult();
                }
                // Registers the current LiveData, possibly null, in slot 1, so later emissions
                // arrive through onChangeViewModelUserResult and set 0x2.
                updateLiveDataRegistration(1, viewModelUserResult);

                if (viewModelUserResult != null) {
                    // read viewModel.userResult().getValue()
                    viewModelUserResultGetValue = viewModelUserResult.getValue();
                }

                if (viewModelUserResultGetValue != null) {
                    // read viewModel.userResult().getValue().getStatus()
                    viewModelUserResultGetValueStatus = viewModelUserResultGetValue.status;
                }

                // read viewModel.userResult().getValue().getStatus() == ViewState.Status.LOADING
                show = (viewModelUserResultGetValueStatus) == (app.core.resource.Resource.Status.LOADING);
        }
        // 0x28 is full rebind or updateText changed; the text is applied even when null.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, updateText);
        }
        // 0x24 is full rebind or updateAvailable changed.
        if ((dirtyFlags & 0x24L) != 0) {

            com.cyletix.lasting.common.binding.DataBindingHelper.setVisibility(this.mboundView1, updateAvailable);
        }
        // Uses the same 0x32 mask as the computation above, so show is only pushed to the include
        // when it was actually recomputed.
        if ((dirtyFlags & 0x32L) != 0) {

            this.progressInclude.setShow(show);
        }
        // Runs the include's own pending bindings after its show variable was set, so the change
        // reaches its views in this same pass.
        executeBindingsOn(progressInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: progressInclude
        0x2L: viewModel.userResult()
        0x4L: updateAvailable
        0x8L: updateText
        0x10L: viewModel
        0x20L: full rebind
    */
}
