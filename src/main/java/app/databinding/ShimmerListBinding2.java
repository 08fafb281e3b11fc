/*
 * Abstract holder for a titled list section: title and subtitle texts, a RecyclerView for the
 * items and a ShimmerFrameLayout, with an UpcomingWorkshopsCell in viewModel for subclasses to
 * bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import model.UpcomingWorkshopsCell;

public abstract class ShimmerListBinding2 extends ViewDataBinding {
    /**
     * NO_FLAGS is a constant zero fixed in the static block.
     */
    public static final int NO_FLAGS;
    static {
        NO_FLAGS = 0;
    }

    public final ShimmerFrameLayout shimmerLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    public final RecyclerView itemList;
    public UpcomingWorkshopsCell viewModel;

    public ShimmerListBinding2(View view, TextView titleText, TextView subtitleText, RecyclerView itemList, ShimmerFrameLayout shimmerLayout, Object nearestViewHierarchy) {
        // The hierarchy object is last in the parameter list but first in the base call, and no
        // local-field slots are reserved.
        super(nearestViewHierarchy, view, 0);
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.itemList = itemList;
    }
}
