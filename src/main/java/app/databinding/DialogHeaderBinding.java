/*
 * Abstract base for a binding with a title, a subtitle and an icon, plus a home banner timer cell
 * as its view model. It also has a helper that inflates the banner timer layout.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.home.cells.HomeBannerTimerCell;

public abstract class DialogHeaderBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final AppCompatImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;
    public HomeBannerTimerCell viewModel;

    public DialogHeaderBinding(View view, TextView titleView, TextView subtitleView, AppCompatImageView iconView, Object bindingComponent) {
        // The 0 means no local fields are observed.
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    public static DialogHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate returns the binding made for cell_home_banner_timer, and its
        // type is inferred as DialogHeaderBinding, so a binding of any other type fails the cast.
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_home_banner_timer, parent, attachToParent);
    }
}
