/*
 * Base binding for layout_done_footer with no views, variables or accessors of its own; the
 * constructor only forwards its three arguments to ViewDataBinding.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holder for the layout_done_footer layout.
 */
public abstract class LayoutDoneFooterBinding extends ViewDataBinding {
    protected LayoutDoneFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
