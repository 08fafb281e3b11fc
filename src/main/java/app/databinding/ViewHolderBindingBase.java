/*
 * Abstract binding base that keeps one included BooleanLayoutBinding and declares a single
 * observable field slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderBindingBase extends ViewDataBinding {
    public final BooleanLayoutBinding mHolder;

    public ViewHolderBindingBase(Object obj, View view, BooleanLayoutBinding booleanLayoutBinding) {
        super(obj, view, 1);
        this.mHolder = booleanLayoutBinding;
    }
}
