package app.databinding;

import android.view.View;

import com.cyletix.lasting.databinding.LayoutSmallProgressBinding;

/**
 * Holder for layout_small_progress as the app's bindings include it: loading shows the spinner.
 */
public abstract class SmallProgressBinding extends LayoutSmallProgressBinding {
    public SmallProgressBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVisible(boolean visible);

    public void setLoading(boolean loading) {
        setVisible(loading);
    }

    @Override
    public void setShow(boolean show) {
        setVisible(show);
    }
}
