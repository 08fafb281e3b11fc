/*
 * Holds the typed views of the fragment_premium_blocker_new layout together with a bindable
 * PremiumViewModel reference, and offers the static factories that inflate the layout or bind an
 * existing tree. The constructor stores the views once. The concrete subclass's setter writes the
 * view model, and getViewModel reads it back. Each overload without a component forwards to one
 * that uses DataBindingUtil's default component.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel;

public abstract class FragmentPremiumBlockerNewBinding extends ViewDataBinding {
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
     * Null until setViewModel is called with a model.
     */
    @Bindable
    protected PremiumViewModel mViewModel;

    /**
     * The argument order must match the subclass's call, which passes the views in slot order 1,
     * 4, 5, 3, 2.
     */
    protected FragmentPremiumBlockerNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView closeButton, TextView startTrialButton, TextView terms, TextView text,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.startTrialButton = startTrialButton;
        this.terms = terms;
        this.text = text;
        this.title = title;

    }
    /**
     * The concrete binding implements this; setVariable also reaches it for the matching id.
     */
    public abstract void setViewModel(@Nullable PremiumViewModel viewModel);
    @Nullable
    public PremiumViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentPremiumBlockerNewBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below, passing the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPremiumBlockerNewBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_premium_blocker_new under root; when attachToRoot is true, the tree is
        // added to root.
        return ViewDataBinding.<FragmentPremiumBlockerNewBinding>inflateInternal(inflater, R.layout.fragment_premium_blocker_new, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPremiumBlockerNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPremiumBlockerNewBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates with no parent, so the tree is not attached anywhere.
        return ViewDataBinding.<FragmentPremiumBlockerNewBinding>inflateInternal(inflater, R.layout.fragment_premium_blocker_new, null, false, component);
    }
    @NonNull
    public static FragmentPremiumBlockerNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPremiumBlockerNewBinding bind(@NonNull View view,
          @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_premium_blocker_new.
        return (FragmentPremiumBlockerNewBinding)bind(component, view, R.layout.fragment_premium_blocker_new);
    }
}
