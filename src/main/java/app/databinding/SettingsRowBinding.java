/*
 * Abstract base that keeps a row's title, subtitle and icon views as handed to its constructor. It
 * declares no view model and observes no fields, as the 0 passed to the superclass shows.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsRowBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public SettingsRowBinding(View view, TextView titleView, TextView subtitleView, AppCompatImageView iconView, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }
}
