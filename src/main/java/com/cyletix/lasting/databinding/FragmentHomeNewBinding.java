/*
 * Abstract binding for fragment_home_new with no view fields or variables. The constructor only
 * forwards its arguments to ViewDataBinding.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holder for the fragment_home_new layout.
 */
public abstract class FragmentHomeNewBinding extends ViewDataBinding {

    public FragmentHomeNewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

