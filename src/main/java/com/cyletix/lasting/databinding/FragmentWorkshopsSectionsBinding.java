/*
 * Declares the views of the workshop sections screen, including an included header binding, and a
 * bindable cell variable whose setter the concrete binding supplies. Static factories inflate the
 * fragment_workshops_sections layout or bind an existing view, and each overload without a
 * component forwards with the default one from DataBindingUtil.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyletix.lasting.R;
import com.cyletix.lasting.workshops.cells.WorkshopCategorySectionCell;

public abstract class FragmentWorkshopsSectionsBinding extends ViewDataBinding {
    @NonNull
    public final HeaderBinding headerInclude;
    public final RecyclerView workshopList;
    @NonNull
    public final SwipeRefreshLayout workshopSwipeRefresh;
    /**
     * Holds the section cell last passed to setCell; it is protected so the concrete binding can
     * write it.
     */
    @Bindable
    protected WorkshopCategorySectionCell mCell;

    protected FragmentWorkshopsSectionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderBinding headerInclude
        , RecyclerView workshopList
        , SwipeRefreshLayout workshopSwipeRefresh
    ) {
        // The header include is kept as its own binding, so its views are reached through
        // headerInclude.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        this.workshopList = workshopList;
        this.workshopSwipeRefresh = workshopSwipeRefresh;
    }
    /**
     * Subclasses decide how a new cell is stored and whether it triggers a rebind.
     */
    public abstract void setCell(@Nullable WorkshopCategorySectionCell cell);

    public WorkshopCategorySectionCell getCell() {
        // Returns whatever setCell stored last, or null before any call.
        return mCell;
    }

    @NonNull
    public static FragmentWorkshopsSectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkshopsSectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the sections layout into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<FragmentWorkshopsSectionsBinding>inflateInternal(inflater, R.layout.fragment_workshops_sections, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWorkshopsSectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkshopsSectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentWorkshopsSectionsBinding>inflateInternal(inflater, R.layout.fragment_workshops_sections, null, false, component);
    }

    @NonNull
    public static FragmentWorkshopsSectionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWorkshopsSectionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view against the sections layout id and casts it to this
        // type.
        return (FragmentWorkshopsSectionsBinding)bind(component, view, R.layout.fragment_workshops_sections);
    }

}
