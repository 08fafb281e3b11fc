/*
 * Declares the abstract view binding for the organization code layout, exposing its close image,
 * code edit text, next text view and title as non-null fields, with no data variables. The static
 * inflate and bind factories pass the fragment_organization_code layout to ViewDataBinding, use
 * the default DataBindingUtil component unless one is supplied, and cast the result to this type.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class FragmentOrganizationCodeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatEditText codeEditText;

    @NonNull
    public final TextView next;

    @NonNull
    public final TextView title;

    protected FragmentOrganizationCodeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull AppCompatImageView closeButton
        , @NonNull AppCompatEditText codeEditText
        , @NonNull TextView next
        , @NonNull TextView title
        ) {
        // Each view field is assigned once here from the views a subclass maps out of the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.codeEditText = codeEditText;
        this.next = next;
        this.title = title;
    }
    @NonNull
    public static FragmentOrganizationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentOrganizationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentOrganizationCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_organization_code, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOrganizationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentOrganizationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view is returned unattached.
        return (FragmentOrganizationCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_organization_code, null, false, component);
    }
    @NonNull
    public static FragmentOrganizationCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentOrganizationCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_organization_code.
        return (FragmentOrganizationCodeBinding)bind(component, view, R.layout.fragment_organization_code);
    }
}
