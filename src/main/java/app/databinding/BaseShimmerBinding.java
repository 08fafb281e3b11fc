/*
 * Abstract data-binding base for a shimmer placeholder cell. It keeps an icon, a title and a
 * ShimmerFrameLayout, and holds a PlaceholderCell model and a Callback2 handler that concrete
 * bindings receive through setModel and setRateAppHandler. It also offers an inflate helper for
 * one fixed layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.home.cells2.PlaceholderCell;
import app.callback.Callback2;

public abstract class BaseShimmerBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  public PlaceholderCell dataSource;

  public Callback2 viewModel;

  public final AppCompatImageView iconView;

  public final TextView titleView;

  public final ShimmerFrameLayout shimmerLayout;

  static {
    INITIAL_VALUE = 0;
  }

  /**
   * Passing 0 as the last super argument means no observable local fields are tracked.
   */
  public BaseShimmerBinding(Object paramObject, View paramView, AppCompatImageView paramAppCompatImageView, TextView paramTextView, ShimmerFrameLayout paramShimmerFrameLayout) {
    super(paramObject, paramView, 0);
    this.iconView = paramAppCompatImageView;
    this.titleView = paramTextView;
    this.shimmerLayout = paramShimmerFrameLayout;
  }

  public abstract void setModel(PlaceholderCell paramPlaceholderCell);

    public abstract void setRateAppHandler(Callback2 callback2);

    /**
     * DataBindingUtil infers the return type, so this works only when the layout's generated
     * binding extends this class; otherwise a ClassCastException is thrown.
     */
    public static BaseShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_home_rate_app, parent, attachToParent);
    }
}
