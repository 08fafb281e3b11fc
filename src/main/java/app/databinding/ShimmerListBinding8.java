/*
 * Abstract binding for the my-series cell layout that holds a RecyclerView and a
 * ShimmerFrameLayout, with slots for a MyUserSeriesCell and a TrackCallback. Storing the callback
 * is left to a subclass's setViewModel, and inflate creates the binding through DataBindingUtil
 * for the cell_my_series layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.TrackCallback;
import app.home.cells2.MyUserSeriesCell;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding8
  extends ViewDataBinding
{
  public static final int defaultIndex = 0;
  public final RecyclerView recyclerView;
  public final ShimmerFrameLayout shimmerLayout;
  public MyUserSeriesCell listViewModel;
  public TrackCallback viewModel;
  
  public ShimmerListBinding8(View paramView, RecyclerView paramRecyclerView, ShimmerFrameLayout paramShimmerFrameLayout, Object paramObject) {
    // Registers no observable fields; both model slots start null.
    super(paramObject, paramView, 0);
    recyclerView = paramRecyclerView;
    shimmerLayout = paramShimmerFrameLayout;
  }
  
  public abstract void setViewModel(TrackCallback paramTrackCallback);

    public static ShimmerListBinding8 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_my_series, parent, attachToParent);
    }
}
