/*
 * Abstract binding for the cell_page_header layout, with a LinearLayout container and a
 * PageHeaderCell view model that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.garvovel.lasting.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ui.header.PageHeaderCell;

public abstract class ViewModelItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final android.widget.LinearLayout container;
    public PageHeaderCell mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ViewModelItemBinding(Object _bindingComponent, View _root,
                                LinearLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

    public abstract void setViewModel(PageHeaderCell viewModel);

    /**
     * Inflates through DataBindingUtil. When attachToParent is false, the caller must add the root
     * view itself.
     */
    public static ViewModelItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_page_header, parent, attachToParent);
    }
}
