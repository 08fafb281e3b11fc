/*
 * Abstract data-binding base for a cross-sell banner cell. It keeps a title and an icon view,
 * holds the CrossSellBannerCell model, and inflates its one fixed layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.home.cells.CrossSellBannerCell;

public abstract class BaseTitleIconBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  public CrossSellBannerCell itemModel;

  public final TextView titleView;

  public final AppCompatImageView iconView;

  static {
    INITIAL_VALUE = 0;
  }

  public BaseTitleIconBinding(View paramView, TextView paramTextView, AppCompatImageView paramAppCompatImageView, Object paramObject) {
    super(paramObject, paramView, 0);
    this.titleView = paramTextView;
    this.iconView = paramAppCompatImageView;
  }

    /**
     * The result is cast implicitly, so the layout's generated binding must extend this class;
     * attachToParent has LayoutInflater's usual meaning.
     */
    public static BaseTitleIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_cross_sell_banner, parent, attachToParent);
    }
}
