/*
 * Runnable that carries a target and an int so one UI step can run later, with selector picking
 * the step. With selector 0 the target is treated as a MessageActivityBase and value as a list
 * position. Any other selector treats the target as a HeaderLayout and value as a color resource
 * id.
 */
package app.message.ui;

import android.graphics.PorterDuff;
import android.view.KeyEvent;

import app.databinding.SeriesListBinding;
import app.databinding.ToolbarBinding3;
import app.ui.base.BaseBindingActivity;

import com.cyletix.lasting.v2.components.HeaderLayout;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction implements Runnable {
    public final int selector;
    public final KeyEvent.Callback target;
    public final int value;

    public DeferredAction(KeyEvent.Callback target, int value, int selector) {
        this.selector = selector;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        int value = this.value;
        KeyEvent.Callback target = this.target;
        switch (selector) {
            case 0:
                {
                    // The cast throws ClassCastException if selector 0 was paired with a target
                    // that is not a MessageActivityBase; value 5 jumps the list straight to item 5
                    // without animating.
                    BaseBindingActivity activity = (MessageActivityBase) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ((SeriesListBinding) activity.getMBinding()).recyclerView.scrollToPosition(value);
                    return;
                }
            default:
                {
                    HeaderLayout layout = (HeaderLayout) target;
                    Intrinsics.checkNotNullParameter(layout, "this$0");
                    // ContextCompat.getColor resolves the resource id against the layout's own
                    // context, and SRC_IN keeps the icon's shape while painting it in that single
                    // color.
                    layout.getMBinding().backButton
                            .setColorFilter(ContextCompat.getColor(layout.getContext(), value), PorterDuff.Mode.SRC_IN);
                    return;
                }
        }
    }
}
