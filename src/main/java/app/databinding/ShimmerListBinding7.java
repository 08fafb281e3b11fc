/*
 * Holds a recycler view and a shimmer placeholder for a reminders list cell, with an item callback
 * and a cell state for subclasses to bind. The static inflate builds the cell_my_reminders layout
 * through the data binding utility.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ItemCallback;
import app.home.cells2.MyRemindersCell;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding7 extends ViewDataBinding {
  public static final int LAYOUT_VERSION = 0;
  public ItemCallback listViewModel;
  public MyRemindersCell listState;
  public final RecyclerView recyclerView;
  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerListBinding7(View view, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, Object obj) {
    super(obj, view, 0);
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerFrameLayout;
  }

  public abstract void setListViewModel(ItemCallback itemCallback);

    public static ShimmerListBinding7 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout must map to a subclass of this class, or the returned binding fails its cast
        // at run time.
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_my_reminders, parent, attachToParent);
    }
}
