/*
 * Holds the views of a series detail screen: included toolbar, icon-text and container bindings, a
 * content container inside a coordinator layout, an emoji-capable title and a header. It also
 * keeps the view model that subclasses bind through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.series.vm.SeriesDetailViewModel;

public abstract class SeriesDetailBinding2 extends ViewDataBinding {
  public SeriesDetailViewModel viewModel;
  public final ToolbarBinding toolbar;
  public final BaseIconTextBinding baseIconText;
  public final LinearLayout contentContainer;
  public final CoordinatorLayout coordinator;
  public final EmojiAppCompatTextView emojiTitle;
  public final HeaderLayout header;
  public final ContainerBinding2 container;

  public SeriesDetailBinding2(Object obj, View view, ToolbarBinding toolbar, BaseIconTextBinding baseIconText, LinearLayout linearLayout, CoordinatorLayout coordinatorLayout, EmojiAppCompatTextView emojiAppCompatTextView, HeaderLayout headerLayout, ContainerBinding2 container) {
    // Eight observable-field slots are reserved for the subclass to track view model values.
    super(obj, view, 8);
    this.toolbar = toolbar;
    this.baseIconText = baseIconText;
    this.contentContainer = linearLayout;
    this.coordinator = coordinatorLayout;
    this.emojiTitle = emojiAppCompatTextView;
    this.header = headerLayout;
    this.container = container;
  }

  public abstract void setViewModel(SeriesDetailViewModel viewModel);
}
