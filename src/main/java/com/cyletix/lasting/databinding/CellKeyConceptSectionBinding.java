/*
 * Declares the binding for the cell_key_concept_section layout: it holds the title and description
 * TextViews and the KeyConceptContentSectionCell variable they display. The static inflate and
 * bind factories all end in ViewDataBinding.inflateInternal or bind with that layout id, and use
 * DataBindingUtil's default component when none is given. The concrete subclass implements setCell
 * and the pass that copies the cell into the views.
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
import com.cyletix.lasting.v2.scenes.main.profile.cells.KeyConceptContentSectionCell;

@SuppressWarnings("deprecation")
public abstract class CellKeyConceptSectionBinding extends ViewDataBinding {

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView title;

    /**
     * Holds the cell currently shown; setCell in the implementation writes it, and getCell and the
     * binding pass read it.
     */
    @Bindable
    protected KeyConceptContentSectionCell mCell;

    protected CellKeyConceptSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.title = title;
    }

    public abstract void setCell(@Nullable KeyConceptContentSectionCell cell);

    @Nullable
    public KeyConceptContentSectionCell getCell() {
        return mCell;
    }

    @NonNull
    public static CellKeyConceptSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellKeyConceptSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the new view takes its layout params from
        // root but is not added to it.
        return ViewDataBinding.<CellKeyConceptSectionBinding>inflateInternal(inflater, R.layout.cell_key_concept_section, root, attachToRoot, component);
    }
    @NonNull
    public static CellKeyConceptSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellKeyConceptSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view comes back detached and without parent layout
        // params.
        return ViewDataBinding.<CellKeyConceptSectionBinding>inflateInternal(inflater, R.layout.cell_key_concept_section, null, false, component);
    }
    public static CellKeyConceptSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellKeyConceptSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists; the cast assumes it was inflated from
        // cell_key_concept_section.
        return (CellKeyConceptSectionBinding)bind(component, view, R.layout.cell_key_concept_section);
    }
}
