/*
 * Abstract binding for a header row with an icon, a title, a content column and a relative-layout
 * container. Its two setters store a listener and a model, and each one asks the base class to
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;

    public final LinearLayout contentLayout;

    public final RelativeLayout headerLayout;

    public final TextView titleView;

    public app.home.cells2.HomeNextUpSessionCell listener;

    public app.callbacks.ProgressCallback viewModel;

    public ItemHeaderBinding(Object obj, View view, AppCompatImageView appCompatImageView, TextView textView, LinearLayout linearLayout, RelativeLayout relativeLayout) {
        super(obj, view, 0);
        this.iconView = appCompatImageView;
        this.titleView = textView;
        this.contentLayout = linearLayout;
        this.headerLayout = relativeLayout;
    }

    public void setListener(app.home.cells2.HomeNextUpSessionCell listener) {
        this.listener = listener;
        // requestRebind schedules a binding pass instead of running one, and calls made before
        // that pass coalesce, so setting both listener and viewModel costs a single pass.
        requestRebind();
    }

    public void setViewModel(app.callbacks.ProgressCallback viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }
}
