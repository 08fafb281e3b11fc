/*
 * Abstract base holding a RecyclerView, a ShimmerFrameLayout and a FeaturedWorkshopsCell field,
 * plus a static inflate helper. It tracks no observable fields and has no bind logic of its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.home.cells2.FeaturedWorkshopsCell;

public abstract class ShimmerListBinding5 extends ViewDataBinding {
   public static final int defaultValue;
   public FeaturedWorkshopsCell adapter;
   public final RecyclerView recyclerView;
   public final ShimmerFrameLayout shimmerLayout;

   public ShimmerListBinding5(View root, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, Object bindingComponent) {
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
      this.shimmerLayout = shimmerLayout;
   }

   static {
      defaultValue = 0;
   }

    public static ShimmerListBinding5 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate builds the binding registered for cell_featured_workshops. It
        // attaches the view to parent only when attachToParent is true, and the result is typed
        // through the generic return.
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_featured_workshops, parent, attachToParent);
    }
}
