/*
 * Holds the views of the workshop cell layout for data binding: a container, two badge-and-label
 * pairs and a footer label, plus a WorkshopCell slot for the bound cell. It observes no fields, so
 * its constructor passes a count of zero to ViewDataBinding. inflate returns the binding that
 * DataBindingUtil creates for the cell_workshop layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.workshops.cells.WorkshopCell;
import com.cyletix.lasting.views.BadgeTextView;

public abstract class BadgeSummaryBinding
  extends ViewDataBinding
{
  public static final int defaultIndex = 0;
  public final LinearLayout container;
  public final TextView footerLabel;
  public final BadgeTextView primaryBadge;
  public final TextView primaryLabel;
  public final BadgeTextView secondaryBadge;
  public final TextView secondaryLabel;
  public WorkshopCell summaryViewModel;
  
  /**
   * Arguments are matched to fields by position. summaryViewModel is not assigned here and stays
   * null until set.
   */
  public BadgeSummaryBinding(Object paramObject, View paramView, LinearLayout paramLinearLayout, BadgeTextView paramBadgeTextView1, TextView paramTextView, BadgeTextView paramBadgeTextView2, TextView paramTextView2, TextView paramTextView3) {
    super(paramObject, paramView, 0);
    container = paramLinearLayout;
    primaryBadge = paramBadgeTextView1;
    primaryLabel = paramTextView;
    secondaryBadge = paramBadgeTextView2;
    secondaryLabel = paramTextView2;
    footerLabel = paramTextView3;
  }

    public static BadgeSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_workshop, parent, attachToParent);
    }
}
