/*
 * Exposes the list screen's single RecyclerView and provides factories that inflate the
 * fragment_workshops_list layout or bind an inflated view. Each overload without a component fills
 * in the default from DataBindingUtil and forwards to the overload that takes one.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.R;

public abstract class FragmentWorkshopsListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView workshopList;

    protected FragmentWorkshopsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView workshopList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Holds the list view taken from the mapped layout; it is final and set only here.
        this.workshopList = workshopList;
    }

    @NonNull
    public static FragmentWorkshopsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkshopsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<FragmentWorkshopsListBinding>inflateInternal(inflater, R.layout.fragment_workshops_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWorkshopsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkshopsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is attached nowhere.
        return ViewDataBinding.<FragmentWorkshopsListBinding>inflateInternal(inflater, R.layout.fragment_workshops_list, null, false, component);
    }

    @NonNull
    public static FragmentWorkshopsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWorkshopsListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view against the fragment_workshops_list layout id and
        // casts it to this type.
        return (FragmentWorkshopsListBinding)bind(component, view, R.layout.fragment_workshops_list);
    }

}
