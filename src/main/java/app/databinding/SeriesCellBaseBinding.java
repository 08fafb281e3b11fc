/*
 * Abstract holder for the layout_series_version_container layout: a series image, eight TextViews
 * for a series entry, and the VersionContainerCell item being shown. The concrete binding
 * implements setItem to fill the views and onClick to receive click callbacks. inflate asks
 * DataBindingUtil for that concrete binding and returns it typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

import app.series2.VersionContainerCell;

/**
 * Base of the SeriesCellBinding binding.
 */
public abstract class SeriesCellBaseBinding extends ViewDataBinding {
    /**
     * Final, so each view is fixed in the constructor for the life of the binding.
     */
    public final AppCompatImageView seriesImage;
    public final TextView partnerCompletedSessionsText;
    public final TextView titleText;
    public final TextView lastCompletedSessionText;
    public final TextView sessionCountText;
    public final TextView releaseDateText;
    public final TextView labelText;
    public final TextView detailText;
    public final TextView userCompletedSessionsText;
    public VersionContainerCell mItem;

    public SeriesCellBaseBinding(Object bindingComponent, View root, AppCompatImageView seriesImage, TextView partnerCompletedSessionsText, TextView titleText, TextView lastCompletedSessionText, TextView sessionCountText, TextView releaseDateText, TextView labelText, TextView detailText, TextView userCompletedSessionsText) {
        // The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.seriesImage = seriesImage;
        this.partnerCompletedSessionsText = partnerCompletedSessionsText;
        this.titleText = titleText;
        this.lastCompletedSessionText = lastCompletedSessionText;
        this.sessionCountText = sessionCountText;
        this.releaseDateText = releaseDateText;
        this.labelText = labelText;
        this.detailText = detailText;
        this.userCompletedSessionsText = userCompletedSessionsText;
    }

    /**
     * Target for the layout's click listeners; sourceId tells which listener fired, using the
     * numbering the data binding library assigns per layout.
     */
    public abstract void onClick(View callbackArg_0, int sourceId);

    public abstract void setItem(VersionContainerCell Item);

    public static SeriesCellBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is whatever subclass the library maps to this layout, so callers can cast it
        // or call the abstract setters directly.
        return DataBindingUtil.inflate(inflater, R.layout.layout_series_version_container, parent, attachToParent);
    }
}

