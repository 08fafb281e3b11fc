/*
 * Abstract holder for the submit footer that keeps the action button along with a label, a
 * visibility flag and an enabled flag. It maps the base class's setShow and setEnableButton onto
 * its own setVisible and setEnabled, which the concrete binding implements. Either name reaches
 * the same setter, so setShow(false) has the same effect as setVisible(false).
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.cyletix.lasting.databinding.LayoutSubmitFooterBinding;

/**
 * Holder for the submit footer: a labelled button that can be shown, hidden, enabled and disabled.
 */
public abstract class SmallProgressBinding2 extends LayoutSubmitFooterBinding {
    public String buttonLabel;
    public boolean visible;
    public boolean enabled;
    public final TextView actionButton;

    public SmallProgressBinding2(Object bindingComponent, View root, int localFieldCount, TextView actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }

    public abstract void setButtonLabel(String buttonLabel);

    public abstract void setVisible(boolean visible);

    public abstract void setEnabled(boolean enabled);

    @Override
    public void setEnableButton(boolean enableButton) {
        setEnabled(enableButton);
    }

    @Override
    public void setShow(boolean show) {
        setVisible(show);
    }
}
