/*
 * Abstract holder for the views of a row laid out in a ConstraintLayout, with a WorkshopEventCell
 * slot for subclasses to fill and bind. It sets no values itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.workshops.cells.WorkshopEventCell;

public abstract class ConversationBaseBinding extends ViewDataBinding {
    public final TextView badgeText;
    public final AppCompatImageView iconImage;
    public final LinearLayout leftContainer;
    /**
     * Not final and not assigned here, so it stays null until a subclass or caller sets it.
     */
    public WorkshopEventCell mViewModel;
    public final LinearLayout rightContainer;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Views are taken in the order title, icon, subtitle, left container, right container, badge,
     * root, and callers must pass them in that order.
     */
    public ConversationBaseBinding(Object obj, View view, TextView textView, AppCompatImageView appCompatImageView, TextView textView2, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView3, ConstraintLayout constraintLayout) {
        // Passing 0 local fields means the base tracks no observable objects for this layout.
        super(obj, view, 0);
        this.titleText = textView;
        this.iconImage = appCompatImageView;
        this.subtitleText = textView2;
        this.leftContainer = linearLayout;
        this.rightContainer = linearLayout2;
        this.badgeText = textView3;
        this.rootLayout = constraintLayout;
    }
}
