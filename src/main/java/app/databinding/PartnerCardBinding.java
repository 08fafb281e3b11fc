/*
 * Abstract binding for a card with a title TextView, an icon and a label, holding a
 * ReceivedMessageCell in mViewModel; no setter is declared here and no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.chat.cell.ReceivedMessageCell;

public abstract class PartnerCardBinding extends ViewDataBinding {

    public final android.widget.TextView titleView;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.appcompat.widget.AppCompatTextView labelView;
    public ReceivedMessageCell mViewModel;

    public PartnerCardBinding(Object _bindingComponent, View _root,
                              TextView titleView, AppCompatImageView iconView, AppCompatTextView labelView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.labelView = labelView;
    }

}
