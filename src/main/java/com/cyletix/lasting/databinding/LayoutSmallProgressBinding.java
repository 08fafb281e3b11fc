package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holder for the layout_small_progress layout, which shows the small progress spinner while
 * show is true.
 */
public abstract class LayoutSmallProgressBinding extends ViewDataBinding {
    protected LayoutSmallProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setShow(boolean show);
}
