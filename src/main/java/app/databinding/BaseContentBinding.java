/*
 * Holds the root view and three child views of a data-binding layout, and inflates that layout.
 * The three constructors assign the same three final fields and register no observed fields with
 * the base class. They differ only in which concrete view types they accept for the children.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseContentBinding extends ViewDataBinding {
    public Object dataTag;
    public final View secondaryView;
    public final TextView primaryView;
    public final View tertiaryView;

    public BaseContentBinding(View view, TextView primaryView, TextView tertiaryView, ConstraintLayout secondaryView, Object component) {
        super(component, view, 0);
        this.secondaryView = secondaryView;
        this.primaryView = primaryView;
        this.tertiaryView = tertiaryView;
    }

    public BaseContentBinding(Object component, View view, TextView primaryView, AppCompatImageView secondaryView, AppCompatTextView tertiaryView) {
        super(component, view, 0);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
    }

    public BaseContentBinding(Object component, View view, LinearLayout tertiaryView, AppCompatImageView secondaryView, TextView primaryView) {
        super(component, view, 0);
        this.tertiaryView = tertiaryView;
        this.secondaryView = secondaryView;
        this.primaryView = primaryView;
    }

    /**
     * DataBindingUtil returns the binding built for the cell layout, and the return casts it to
     * this type, so that binding must be a subclass of it.
     */
    public static BaseContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_request_availability, parent, attachToParent);
    }
}
