/*
 * Declares the binding for the fragment_key_concept_detail layout: its header image, title,
 * category, content container, scroll container, close button, an included small-progress binding,
 * and the KeyConceptViewModel variable. The inflate and bind factories end in ViewDataBinding
 * helpers keyed on the layout id. The subclass supplies setViewModel and the rebinding that reads
 * the view model's key concept result.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.scenes.main.profile.vm.KeyConceptViewModel;

public abstract class FragmentKeyConceptDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView category;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView headerImage;
    @NonNull
    public final LinearLayout keyConceptsLayout;
    /**
     * Holds the binding of the included layout_small_progress rather than a plain view, so the
     * detail binding can forward invalidation, lifecycle owner and the show flag to it.
     */
    @NonNull
    public final LayoutSmallProgressBinding progressInclude;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final TextView title;
    /**
     * The view model read during binding; it is assigned through setViewModel so that a rebind is
     * scheduled.
     */
    @Bindable
    protected KeyConceptViewModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding, where it sets the number of observed objects
     * the subclass can register.
     */
    protected FragmentKeyConceptDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView category, androidx.appcompat.widget.AppCompatImageView closeButton, androidx.appcompat.widget.AppCompatImageView headerImage, LinearLayout keyConceptsLayout, LayoutSmallProgressBinding progressInclude, ScrollView scrollContainer, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
        this.closeButton = closeButton;
        this.headerImage = headerImage;
        this.keyConceptsLayout = keyConceptsLayout;
        this.progressInclude = progressInclude;
        this.scrollContainer = scrollContainer;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable KeyConceptViewModel viewModel);

    @Nullable
    public KeyConceptViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentKeyConceptDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKeyConceptDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root and attachToRoot false, as in the overload below, the view stays
        // detached; a non-null root also supplies layout params.
        return ViewDataBinding.<FragmentKeyConceptDetailBinding>inflateInternal(inflater, R.layout.fragment_key_concept_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentKeyConceptDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKeyConceptDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentKeyConceptDetailBinding>inflateInternal(inflater, R.layout.fragment_key_concept_detail, null, false, component);
    }

    public static FragmentKeyConceptDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKeyConceptDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_key_concept_detail.
        return (FragmentKeyConceptDetailBinding)bind(component, view, R.layout.fragment_key_concept_detail);
    }
}
