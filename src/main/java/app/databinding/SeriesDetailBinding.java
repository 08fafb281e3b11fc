/*
 * Abstract binding for a layout with a LinearLayout container and a title TextView. It holds a
 * Series and requires subclasses to implement setters for a Fragment and for the Series.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.cyletix.lasting.data.series.Series;

public abstract class SeriesDetailBinding extends ViewDataBinding {
    public final LinearLayout containerView;
    public final TextView titleView;
    public Series mSeries;
    public static final int NO_ID = 0;
    /**
     * Passes zero as the observed field count to ViewDataBinding and keeps both views as given.
     */
    public SeriesDetailBinding(View _root, LinearLayout containerView, TextView titleView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0
        );
        this.containerView = containerView;
        this.titleView = titleView;
    }
    public abstract void setFragment(Fragment fragment);
    public abstract void setSeries(Series series);

}
