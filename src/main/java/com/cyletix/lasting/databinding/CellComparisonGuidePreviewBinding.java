/*
 * Declares the typed view fields and the cell variable for the comparison guide preview layout,
 * plus static factories that inflate that layout or bind an inflated one. Each factory without a
 * component argument delegates to the matching overload with
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass supplies setCell and the
 * binding logic.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.session.cells.ComparisonGuidePreviewCell;

public abstract class CellComparisonGuidePreviewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView compareImage;

    @NonNull
    public final TextView comparisonPreview;

    @NonNull
    public final TextView previewButton;

    /**
     * getCell returns this field as is, so it is null until a cell has been set.
     */
    @Bindable
    protected ComparisonGuidePreviewCell mCell;

    /**
     * The three views arrive already resolved from the mapped bindings array, and _localFieldCount
     * is the number of observable fields the subclass tracks.
     */
    protected CellComparisonGuidePreviewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView compareImage, TextView comparisonPreview,
        TextView previewButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compareImage = compareImage;
        this.comparisonPreview = comparisonPreview;
        this.previewButton = previewButton;
    }

    public abstract void setCell(@Nullable ComparisonGuidePreviewCell cell);

    @Nullable
    public ComparisonGuidePreviewCell getCell() {
        return mCell;
    }

    @NonNull
    public static CellComparisonGuidePreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellComparisonGuidePreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellComparisonGuidePreviewBinding>inflateInternal(inflater, R.layout.cell_comparison_guide_preview, root, attachToRoot, component);
    }

    @NonNull
    public static CellComparisonGuidePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellComparisonGuidePreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the view is detached and gets no layout parameters from a
        // parent.
        return ViewDataBinding.<CellComparisonGuidePreviewBinding>inflateInternal(inflater, R.layout.cell_comparison_guide_preview, null, false, component);
    }

    @NonNull
    public static CellComparisonGuidePreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellComparisonGuidePreviewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Returns the binding for an already inflated view of this layout, cast to this type.
        return (CellComparisonGuidePreviewBinding)bind(component, view, R.layout.cell_comparison_guide_preview);
    }
}
