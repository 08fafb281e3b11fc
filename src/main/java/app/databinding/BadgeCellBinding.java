/*
 * Abstract binding for a badge row. It keeps the icon, the content layout, the badge text view and
 * the SettingsItemCell it shows, and leaves click handling to subclasses through onClick.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cells.models.SettingsItemCell;
import com.cyletix.lasting.views.BadgeTextView;

/**
 * Base of the BadgeItemBinding binding.
 */
public abstract class BadgeCellBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final ConstraintLayout contentLayout;
    public final BadgeTextView badgeView;
    public SettingsItemCell badgeState;

    public BadgeCellBinding(Object bindingComponent, View root, AppCompatImageView iconView, ConstraintLayout contentLayout, BadgeTextView badgeView) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.badgeView = badgeView;
    }

    public abstract void onClick(View v, int id);
}

