/*
 * Declares the typed handle for the fragment_email layout: final references to its container,
 * input, save button, scroll view and title, plus the included header and small-progress bindings.
 * Two bindable values, showProgress and user, are assigned by the concrete subclass through its
 * setters and read back by the getters here. Every static inflate and bind variant resolves
 * R.layout.fragment_email, and the variants without a component pass DataBindingUtil's default
 * component.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.data.user.User;

public abstract class FragmentEmailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emailContainer;
    @NonNull
    public final AppCompatEditText emailInput;
    @NonNull
    public final HeaderBinding headerLayout;
    @NonNull
    public final LayoutSmallProgressBinding progressInclude;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final TextView title;
    /**
     * Read back by getShowProgress; only the subclass setter assigns it, so the getter returns
     * false until then.
     */
    @Bindable
    protected boolean mShowProgress;
    /**
     * Stays null until setUser runs; getUser returns whatever was last stored.
     */
    @Bindable
    protected User mUser;
    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track; the view arguments
     * arrive already located by the subclass.
     */
    protected FragmentEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout emailContainer, AppCompatEditText emailInput, HeaderBinding headerLayout,
        LayoutSmallProgressBinding progressInclude, TextView saveButton, ScrollView scrollContainer,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailContainer = emailContainer;
        this.emailInput = emailInput;
        this.headerLayout = headerLayout;
        this.progressInclude = progressInclude;
        this.saveButton = saveButton;
        this.scrollContainer = scrollContainer;
        this.title = title;
    }
    public abstract void setShowProgress(boolean ShowProgress);
    public boolean getShowProgress() {
        return mShowProgress;
    }
    public abstract void setUser(@Nullable User User);
    @Nullable
    public User getUser() {
        return mUser;
    }
    @NonNull
    public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root, which may
        // be null, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEmailBinding>inflateInternal(inflater, R.layout.fragment_email, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentEmailBinding>inflateInternal(inflater, R.layout.fragment_email, null, false, component);
    }
    @NonNull
    public static FragmentEmailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of fragment_email and casts the result to this type.
        return (FragmentEmailBinding)bind(component, view, R.layout.fragment_email);
    }
}
