/*
 * Abstract binding for the header_new layout. It exposes back and avatar images, an AppBarLayout,
 * a ConstraintLayout content area, title, subtitle and action TextViews, and a divider. It holds a
 * HeaderCell in mViewModel with no setter declared here, observes no local fields, and is created
 * through DataBindingUtil by the static inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import ui.header.HeaderCell;

public abstract class ToolbarBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public HeaderCell mViewModel;
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.appcompat.widget.AppCompatImageView avatarView;
    public final android.widget.TextView titleView;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView actionView;
    public final android.view.View divider;

    static {
        DEFAULT_VALUE = 0;
    }

    public ToolbarBinding3(Object _bindingComponent, View _root,
                           AppCompatImageView backButton, AppBarLayout appBar, AppCompatImageView avatarView, TextView titleView, ConstraintLayout contentLayout, TextView subtitleView, TextView actionView, View divider) {
        // Zero observable local fields are reserved in ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.appBar = appBar;
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.divider = divider;
    }

    /**
     * With attachToParent true the inflated root is added to parent. Otherwise parent only
     * supplies layout parameters and the caller attaches the view.
     */
    public static ToolbarBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.header_new, parent, attachToParent);
    }
}
