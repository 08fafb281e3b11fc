/*
 * Abstract binding for the footer_session_auto_play_layout, with a ConstraintLayout container, a
 * label TextView, an enabled flag, a SessionCompleteFooterCell view model and a static inflate
 * helper.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.session.cells.SessionCompleteFooterCell;

public abstract class ToggleCardBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView labelView;
    public boolean mIsEnabled;
    public SessionCompleteFooterCell mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ToggleCardBinding(Object _bindingComponent, View _root,
                             ConstraintLayout container, TextView labelView) {
        // No local fields are observed by this binding.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.labelView = labelView;
    }

    /**
     * setIsEnabled and setEnabled are both abstract, so a concrete subclass implements each.
     */
    public abstract void setIsEnabled(boolean isEnabled);

    public abstract void setEnabled(boolean enabled);

    /**
     * Inflates through DataBindingUtil. Passing true for attachToParent adds the root to parent.
     */
    public static ToggleCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.footer_session_auto_play_layout, parent, attachToParent);
    }
}
