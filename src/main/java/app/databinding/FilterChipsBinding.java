/*
 * Declares the views and variable slots for a scrollable chip filter with a progress bar. A
 * generated subclass implements the setters for the filter data and the callback that receives a
 * chosen header cell.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import listeners.ValueCallback;
import model.ClassesTopicsContainerCell;
import ui.header.BaseHeaderCell;

public abstract class FilterChipsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final HorizontalScrollView chipScroll;
    public final ChipGroup chipGroup;
    public ClassesTopicsContainerCell filterData;
    public ValueCallback<BaseHeaderCell> chipsResult;
    public final ProgressBar progressBar;

    public FilterChipsBinding(Object obj, View view, ProgressBar progressBar, HorizontalScrollView horizontalScrollView, ChipGroup chipGroup) {
        // The 0 means this binding registers no local observable slots.
        super(obj, view, 0);
        this.progressBar = progressBar;
        this.chipScroll = horizontalScrollView;
        this.chipGroup = chipGroup;
    }

    public abstract void setFilterData(ClassesTopicsContainerCell filterData);

    public abstract void setChipsResult(ValueCallback<BaseHeaderCell> chipsResult);
}
