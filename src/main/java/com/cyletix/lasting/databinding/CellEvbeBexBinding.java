/*
 * Abstract binding that stores one image view and one text view. mCell is a plain Object field
 * with no getter or setter in this class.
 */
package com.cyletix.lasting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holder for the cell_evbe_bex layout.
 */
public abstract class CellEvbeBexBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView image;
    public final android.widget.TextView text;
    public Object mCell;

    public CellEvbeBexBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView image, android.widget.TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.text = text;
    }
}

