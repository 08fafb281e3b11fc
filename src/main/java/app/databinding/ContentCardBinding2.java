/*
 * Abstract binding base for a card layout: a subclass passes in the root ConstraintLayout, a text
 * view with images and an icon view, which are kept as final public fields beside a
 * WorkshopHostCell viewModel field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.workshops.cells.WorkshopHostCell;
import com.cyletix.lasting.views.TextViewWithImages;

public abstract class ContentCardBinding2 extends ViewDataBinding {
  public ContentCardBinding2(final Object _bindingComponent, final View _root,
      final ConstraintLayout rootLayout,
      final TextViewWithImages contentText, final AppCompatImageView iconView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;

    this.contentText = contentText;

    this.iconView = iconView;

  }

  public static final int FLAG_NONE = 0;

  public final ConstraintLayout rootLayout;

  public final TextViewWithImages contentText;

  public final AppCompatImageView iconView;

  /**
   * Plain field: assigning it requests no rebind in this class.
   */
  public WorkshopHostCell viewModel;
}
