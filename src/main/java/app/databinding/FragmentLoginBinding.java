/*
 * Binds the login screen and observes one piece of data. executeBindings reads the view model's
 * loginResult LiveData, registers it in slot 0 and enables the form's buttons unless the result is
 * loading. When that LiveData changes, onFieldChange returns true for slot 0, which leads to
 * another pass. The two included bindings, buttonPanel and messageInput, are invalidated, checked,
 * given the lifecycle owner and rebound together with the parent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.core.resource.Resource;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.login.vm.LoginViewModel;
import com.garvovel.core.domain.model.User;
import com.garvovel.lasting.R;

/**
 * Binds fragment_login: the title, subtitle and header, the included login fields and the included progress.
 */
public final class FragmentLoginBinding extends LoginBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The two includes fill slots 4 and 5 of 6, in the order their names are listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_login_content_container", "layout_small_progress"}, new int[] {4, 5}, new int[] {R.layout.layout_login_content_container, R.layout.layout_small_progress});
    }

    public long mDirtyFlags = -1L;

    public FragmentLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private FragmentLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the login content include, becomes buttonPanel; slot 5, the small progress
        // include, becomes messageInput.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (HeaderLayout) bindings[3], (EditFieldsBinding) bindings[4], (ContainerBinding2) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.headerLayout.setTag(null);
        setContainedBinding(this.buttonPanel);
        setContainedBinding(this.messageInput);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.buttonPanel.invalidateAll();
        this.messageInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.buttonPanel.hasPendingBindings()) {
            return true;
        }
        if (this.messageInput.hasPendingBindings()) {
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
        this.buttonPanel.setLifecycleOwner(lifecycleOwner);
        this.messageInput.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A true result makes the library request a rebind; no other slot is registered, so any other
     * id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model's login result.
        return localFieldId == 0;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // A null view model gives a null LiveData, which unregisters slot 0 instead of observing
        // anything.
        LiveData<Resource<User>> loginResult = viewModel != null ? viewModel.loginResult() : null;
        // Registering on every pass lets a newly set view model replace the LiveData being
        // observed.
        updateLiveDataRegistration(0, loginResult);
        // Example: with no value yet the buttons are enabled, a LOADING status disables them, and
        // any other status enables them again.
        Resource<User> result = loginResult != null ? loginResult.getValue() : null;
        // The form's buttons are enabled while no sign-in is running.
        this.buttonPanel.setEditable(result == null || result.status != Resource.Status.LOADING);
        // The child is rebound after setEditable, so it applies the new value in this same pass.
        executeBindingsOn(this.buttonPanel);
        executeBindingsOn(this.messageInput);
    }

    @Override
    public void setViewModel(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Only a rebind picks up the new model's LiveData, because registration happens in
        // executeBindings.
        requestRebind();
    }
}
