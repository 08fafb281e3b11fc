package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.data.series.Series;

public abstract class SeriesBinding extends ViewDataBinding {

    public final AppCompatImageView iconStart;

    public final BooleanLayoutBinding seriesHeader;
    public final AppCompatImageView iconEnd;
    public final RecyclerView itemList;
    public Series series;
    public boolean emptyState;

    public SeriesBinding(Object obj, View view, AppCompatImageView appCompatImageView, BooleanLayoutBinding _SeriesHeader, AppCompatImageView appCompatImageView2, RecyclerView recyclerView) {
        // One observable slot. seriesHeader is an included binding, and the series and emptyState
        // values come in through the setters.
        super(obj, view, 1);
        this.iconStart = appCompatImageView;
        this.seriesHeader = _SeriesHeader;
        this.iconEnd = appCompatImageView2;
        this.itemList = recyclerView;
    }

    public abstract void setSeries(Series series2);

    public abstract void setEmptyState(boolean z);
}
