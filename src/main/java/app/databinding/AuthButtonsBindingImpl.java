/*
 * Turns an inflated auth-buttons layout into a binding object whose only job is to find its views.
 * The public constructor maps the view tree into a two-slot array. bindViews turns slot 1 into a
 * ButtonContainerLayoutBinding that holds three text buttons, and the private constructor passes
 * that binding to the superclass. There are no variables or observables, so the dirty-flag methods
 * only record whether a rebind has been requested since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import app.views.ButtonContainerLayoutBinding;

public final class AuthButtonsBindingImpl extends SingleViewBinding {

    /**
     * Maps the button container's view id to slot 1. Slot 0 is the root, which is why mapBindings
     * is asked for 2 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvovel.lasting.R.id.button_container_layout, 1);
    }

    /**
     * Starts at -1 (every bit set), but the constructor's invalidateAll replaces it with 0x1
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public AuthButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AuthButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindViews(bindings));
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this binding on the root under the dataBinding tag lets
        // DataBindingUtil.getBinding(root) return it later.
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the included button container, failing if one of its buttons is missing
    private static ButtonContainerLayoutBinding bindViews(Object[] bindings) {
        Object buttonContainer = bindings[1];
        // A null slot means no container was mapped under the root; the superclass then gets a
        // null binding instead of an exception.
        if (buttonContainer == null) {
            return null;
        }
        View rootView = (View) buttonContainer;
        // id always holds the button currently being looked up, so the exception names the first
        // one that is missing. For example, if the create-account button is found but the login
        // button is not, id is login_button when control falls through to the throw.
        int id = com.garvovel.lasting.R.id.create_account_button;
        TextView createAccountButton = (TextView) AppUtils.findChildViewById(rootView, com.garvovel.lasting.R.id.create_account_button);
        if (createAccountButton != null) {
            id = com.garvovel.lasting.R.id.login_button;
            TextView loginButton = (TextView) AppUtils.findChildViewById(rootView, com.garvovel.lasting.R.id.login_button);
            if (loginButton != null) {
                id = com.garvovel.lasting.R.id.organisation_button;
                TextView organisationButton = (TextView) AppUtils.findChildViewById(rootView, com.garvovel.lasting.R.id.organisation_button);
                if (organisationButton != null) {
                    // The container's root is cast to LinearLayout, so any other root view type
                    // here throws ClassCastException.
                    return new ButtonContainerLayoutBinding((LinearLayout) rootView, createAccountButton, loginButton, organisationButton);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Setting the single dirty bit and requesting a rebind schedules a call to executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This only clears the dirty bit, because there are no variables to push into the views.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
