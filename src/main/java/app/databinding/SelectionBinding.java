/*
 * Declares a bindable ClassTopicCell selection for a layout that exposes no child views, with the
 * value set through the abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import model.ClassTopicCell;

public abstract class SelectionBinding extends ViewDataBinding {
    public static final int defaultId;

    public ClassTopicCell selection;

    static {
        defaultId = 0;
    }

    public SelectionBinding(Object bindingComponent, View root_) {
        // No local observable-field slots are reserved.
        super(bindingComponent, root_, 0);
    }

    public abstract void setSelection(ClassTopicCell selection);

}
