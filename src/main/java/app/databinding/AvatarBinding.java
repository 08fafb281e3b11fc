package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.cells.models.EvbeBexCell;

/**
 * Abstract binding with an icon and a label for a EvbeBexCell. Zero local fields means no
 * observables are tracked.
 */
public abstract class AvatarBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final TextView labelView;
    public EvbeBexCell mModel;
    public static final int NO_ID = 0;
    public AvatarBinding(View _root, TextView labelView, AppCompatImageView iconView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0
        );
        this.iconView = iconView;
        this.labelView = labelView;
    }

}
