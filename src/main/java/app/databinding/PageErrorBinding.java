/*
 * Abstract binding around one message text view. A subclass implements setShouldShowError, and the
 * errorVisible flag is kept here without being observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PageErrorBinding extends ViewDataBinding {

    public final TextView messageText;
    public boolean errorVisible;

    public PageErrorBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.messageText = textView;
    }

    public abstract void setShouldShowError(boolean z);
}
