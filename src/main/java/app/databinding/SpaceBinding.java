/*
 * Abstract binding for the session info banner layout: an icon, title and subtitle texts, a
 * container and a spacer, with a SessionInfoBannerCell as its item model. inflate builds the
 * concrete binding from that layout resource.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.session.cells.SessionInfoBannerCell;

public abstract class SpaceBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    public final AppCompatImageView icon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ConstraintLayout container;

    public final Space spacer;

    public SessionInfoBannerCell itemModel;

    public SpaceBinding(Object _bindingComponent, View view
            , AppCompatImageView icon, TextView titleText
            , TextView subtitleText, ConstraintLayout container
            , Space spacer) {
        super(_bindingComponent, view, 0);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.spacer = spacer;
    }

    public static SpaceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the binding class registered for the layout, and the result is
        // cast to SpaceBinding. With attachToParent true the root is added to parent; otherwise
        // parent only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.layout_session_info_banner, parent, attachToParent);
    }
}
