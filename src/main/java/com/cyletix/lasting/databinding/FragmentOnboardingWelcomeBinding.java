/*
 * Declares the abstract view binding for the onboarding welcome layout: it holds three text views
 * and the OnboardingWelcomeViewModel variable, and offers static inflate and bind factories. Each
 * factory funnels into ViewDataBinding's inflateInternal or bind with the
 * fragment_onboarding_welcome layout, passes the default DataBindingUtil component when none is
 * given, and casts the result to this type, while a subclass supplies setViewModel.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWelcomeViewModel;

public abstract class FragmentOnboardingWelcomeBinding extends ViewDataBinding {

    // viewModel - Variable with Getter/Setter
    @Bindable
    protected OnboardingWelcomeViewModel mViewModel = null;
    @NonNull
    public final TextView firstButton;

    @NonNull
    public final TextView joinPartnerButton;

    @NonNull
    public final TextView title;

    protected FragmentOnboardingWelcomeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView firstButton
        , @NonNull TextView joinPartnerButton
        , @NonNull TextView title
        ) {
        // The local field count tells the base class how many observable slots to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.joinPartnerButton = joinPartnerButton;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable OnboardingWelcomeViewModel viewModel);

    @Nullable
    public OnboardingWelcomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentOnboardingWelcomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_welcome, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root view is returned unattached.
        return (FragmentOnboardingWelcomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_welcome, null, false, component);
    }
    @NonNull
    public static FragmentOnboardingWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentOnboardingWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated view; the cast assumes the view came from the
        // fragment_onboarding_welcome layout.
        return (FragmentOnboardingWelcomeBinding)bind(component, view, R.layout.fragment_onboarding_welcome);
    }
}
