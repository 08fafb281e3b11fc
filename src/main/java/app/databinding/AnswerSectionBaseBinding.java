/*
 * Holds the views of a comparison-answers cell and the cell model they show: two containers, each
 * with its own label. Subclasses supply the binding logic, and this class only keeps the
 * references passed to its constructor. The static inflate builds the layout through the data
 * binding utility.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.garvovel.lasting.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import session.cell.ComparisonAnswersCell;

public abstract class AnswerSectionBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;
  public ComparisonAnswersCell comparisonCell;
  public final LinearLayout firstContainer;
  public final TextView firstLabel;
  public final TextView secondLabel;
  public final LinearLayout secondContainer;

  public AnswerSectionBaseBinding(Object obj, View view, LinearLayout linearLayout, TextView textView, TextView textView2, LinearLayout linearLayout2) {
    // The zero tells the base binding that this class tracks no observable fields.
    super(obj, view, 0);
    this.firstContainer = linearLayout;
    this.firstLabel = textView;
    this.secondLabel = textView2;
    this.secondContainer = linearLayout2;
  }

    /** Inflates cell_comparison_answers_layout.xml (the layout the mapper binds to this class). */
    public static AnswerSectionBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_comparison_answers_layout, parent, attachToParent);
    }
}
