/*
 * Holds the typed views of the fragment_premium_blocker layout and the static factories that
 * inflate that layout or bind an existing view tree to it. The concrete subclass locates the five
 * views and passes them to the constructor, which stores them as final fields. No bindable
 * variables are declared. Each overload without a component forwards to one that uses
 * DataBindingUtil's default component.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class FragmentPremiumBlockerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final TextView startTrialButton;
    @NonNull
    public final TextView terms;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;

    /**
     * The views arrive already located in the inflated layout, and the argument order must match
     * the subclass's call.
     */
    protected FragmentPremiumBlockerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView closeButton, TextView startTrialButton, TextView terms, TextView text,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.startTrialButton = startTrialButton;
        this.terms = terms;
        this.text = text;
        this.title = title;

    }
    @NonNull
    public static FragmentPremiumBlockerBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below, passing the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPremiumBlockerBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_premium_blocker under root; when attachToRoot is true, the tree is
        // added to root.
        return ViewDataBinding.<FragmentPremiumBlockerBinding>inflateInternal(inflater, R.layout.fragment_premium_blocker, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPremiumBlockerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPremiumBlockerBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates with no parent, so the tree is not attached anywhere.
        return ViewDataBinding.<FragmentPremiumBlockerBinding>inflateInternal(inflater, R.layout.fragment_premium_blocker, null, false, component);
    }
    @NonNull
    public static FragmentPremiumBlockerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPremiumBlockerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_premium_blocker.
        return (FragmentPremiumBlockerBinding)bind(component, view, R.layout.fragment_premium_blocker);
    }
}
