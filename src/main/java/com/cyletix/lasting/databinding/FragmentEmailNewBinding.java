/*
 * Typed handle for the fragment_email_new layout. It keeps final references to the container,
 * input field, header view, save button, scroll view and title, plus the included small-progress
 * binding. A single bindable EmailViewModel is assigned by subclasses through setViewModel and
 * returned by getViewModel. Every inflate and bind variant resolves R.layout.fragment_email_new,
 * the shorter forms supplying DataBindingUtil's default component.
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
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.EmailViewModel;

public abstract class FragmentEmailNewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emailContainer;
    @NonNull
    public final AppCompatEditText emailInput;
    /**
     * The header is a HeaderLayout view itself, not an included binding as progressInclude is.
     */
    @NonNull
    public final HeaderLayout headerLayout;
    @NonNull
    public final LayoutSmallProgressBinding progressInclude;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final TextView title;
    /**
     * Null until setViewModel runs; getViewModel returns whatever was last stored.
     */
    @Bindable
    protected EmailViewModel mViewModel;
    /**
     * Views arrive already located by the subclass; _localFieldCount tells the base class how many
     * observed fields to track.
     */
    protected FragmentEmailNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout emailContainer, AppCompatEditText emailInput, HeaderLayout headerLayout,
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
    public abstract void setViewModel(@Nullable EmailViewModel ViewModel);
    @Nullable
    public EmailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentEmailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static FragmentEmailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root, which may be
        // null, only provides layout parameters.
        return ViewDataBinding.<FragmentEmailNewBinding>inflateInternal(inflater, R.layout.fragment_email_new, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEmailNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static FragmentEmailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEmailNewBinding>inflateInternal(inflater, R.layout.fragment_email_new, null, false, component);
    }
    @NonNull
    public static FragmentEmailNewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEmailNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of fragment_email_new and casts the result to this type.
        return (FragmentEmailNewBinding)bind(component, view, R.layout.fragment_email_new);
    }
}
