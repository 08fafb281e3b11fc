package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holder for the layout_submit_footer layout: a submit button that can be enabled and shown.
 */
public abstract class LayoutSubmitFooterBinding extends ViewDataBinding {
    protected LayoutSubmitFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setEnableButton(boolean enableButton);

    public abstract void setShow(boolean show);
}
