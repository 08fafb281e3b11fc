package callback;

import android.view.View;

/**
 * Click listener of the app's binding classes: forwards a click to the binding with the id of the
 * view it was set on.
 */
public final class ClickHandler implements View.OnClickListener {
    final ClickListener listener;
    final int sourceId;

    public ClickHandler(ClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view, sourceId);
    }

    public interface ClickListener {
        void onClick(View view, int sourceId);
    }
}
