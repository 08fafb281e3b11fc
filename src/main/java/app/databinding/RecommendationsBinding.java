/*
 * Concrete binding for a recommendations row: a title, a subtitle, a row container and an included
 * card binding, all driven by one SeriesModel. setVariable stores the model, sets bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings snapshots and clears the
 * bits; when either bit is set, it copies the model's title and subtitle into the text views and
 * rebuilds the row from the model's items. No observable fields are watched, so only setVariable
 * or invalidateAll trigger updates.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.recommendation.SeriesRecommendationView;
import app.series.SeriesCardItem;
import app.series.SeriesModel;
import app.ui.base.BindingLinearLayout;

public final class RecommendationsBinding extends ViewDataBinding {
    // The row's own views and model (its base ContentBinding is the workshop banner row's).
    public final TextView titleView;
    public final LinearLayout rowLayout;
    public final TextView subtitleView;
    public SeriesModel viewModel;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means a new viewModel and bit 2 a full rebind; executeBindings reacts to either one
     * through the mask 3.
     */
    public long dirtyFlags = 0L;

    public final CardItemBinding seriesRecommendation;

    public RecommendationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private RecommendationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 0 means no observable local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, view, 0);
        this.titleView = (TextView) objArr[2];
        this.rowLayout = (LinearLayout) objArr[3];
        this.subtitleView = (TextView) objArr[1];
        // There are six view slots: 0 root, 1 and 2 text views, 3 the row, 4 the included card
        // binding, 5 the scroll view.
        // All bits stay set until T0 below narrows the state to the full-rebind bit.
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        CardItemBinding cardItemBinding = (CardItemBinding) objArr[4];
        this.seriesRecommendation = cardItemBinding;
        // If slot 4 was not filled, no child binding is registered.
        if (cardItemBinding != null) {
            setContainedBinding(cardItemBinding);
        }
        this.rowLayout.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        List<SeriesCardItem> list;
        String str;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read once. If it is null, the title, subtitle and list stay null, so both
        // texts are set to null and the row is left empty.
        SeriesModel seriesModel = this.viewModel;
        boolean z = true;
        String str2 = null;
        if (((3 & j) == 0 || seriesModel == null) ? false : z) {
            str2 = seriesModel.subtitle;
            list = seriesModel.items;
            str = seriesModel.title;
        } else {
            list = null;
            str = null;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
            LinearLayout linearLayout = this.rowLayout;
            adapters.NullChecks.checkNotNullParameter("linearLayout", linearLayout);
            // Children are removed before new ones are added, so a rebind replaces the row instead
            // of appending to it. For example, a model with three items leaves exactly three
            // SeriesRecommendationView children after every pass.
            linearLayout.removeAllViews();
            // One recommendation view is added per item
            if (list != null && !list.isEmpty()) {
                for (SeriesCardItem item : list) {
                    Context context = linearLayout.getContext();
                    adapters.NullChecks.checkNotNullExpressionValue("linearLayout.context", context);
                    // Each view takes its context from the row and binds its item before it is
                    // attached.
                    BindingLinearLayout<SeriesCardItem, CardItemBinding> itemView = new SeriesRecommendationView(context);
                    itemView.bindItem(item);
                    linearLayout.addView(itemView);
                }
            }
            TextViewBindingAdapter.setText(this.subtitleView, str2);
        }
        // The included card binding runs on every pass, even when no bits were set.
        executeBindingsOn(this.seriesRecommendation);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.seriesRecommendation.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.seriesRecommendation.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.seriesRecommendation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 7 is the generated id of the viewModel variable. Any other id returns false, and an
        // object that is not a SeriesModel fails the cast.
        if (7 != i) {
            return false;
        }
        this.viewModel = (SeriesModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
        return true;
    }

    static {
        // The single include nests cell_series_recommendation under slot 3 and gives it slot 4.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includes;
        includes.setIncludes(3, new String[]{"cell_series_recommendation"}, new int[]{4}, new int[]{com.garvovel.lasting.R.layout.cell_series_recommendation});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.garvovel.lasting.R.id.recommendations_container, 5);
    }
}
