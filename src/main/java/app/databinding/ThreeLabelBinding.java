/*
 * Abstract base holding three text views and a SeriesJourneyHeaderCell field for a subclass to
 * bind. The zero passed to ViewDataBinding means no observable fields are tracked, and the class
 * has no bind logic itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import series.header.SeriesJourneyHeaderCell;

public abstract class ThreeLabelBinding extends ViewDataBinding {
   public static final int defaultValue;
   public final TextView firstLabel;
   public final TextView secondLabel;
   public SeriesJourneyHeaderCell viewModel;
   public final TextView thirdLabel;

   public ThreeLabelBinding(Object bindingComponent, View root, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
      super(bindingComponent, root, 0);
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
   }

   static {
      defaultValue = 0;
   }
}
