/*
 * Holds title and subtitle text views, a RecyclerView and a ShimmerFrameLayout, plus an
 * OnDemandWorkshopsCell variable for which no setter is declared here. The constructor takes the
 * root first and the binding component last.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import model.OnDemandWorkshopsCell;

public abstract class ShimmerListBinding3 extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    public OnDemandWorkshopsCell mViewModel;

    static {
        NONE = 0;
    }

    public ShimmerListBinding3(View _root, TextView titleText, TextView subtitleText, RecyclerView recyclerView,
                               ShimmerFrameLayout shimmerLayout, Object _bindingComponent) {
        // The arguments are reordered into ViewDataBinding's expected order, with zero observed
        // fields.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }
}
