package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds layout_bottom_reserve, a plain layout included by the workshop detail screen: the bar whose
 * container starts a reservation.
 */
public final class BottomReserveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout reserveContainer;

    private BottomReserveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout reserveContainer) {
        this.rootView = rootView;
        this.reserveContainer = reserveContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The included root is the container itself. */
    @NonNull
    public static BottomReserveBinding bind(@NonNull View rootView) {
        LinearLayout reserveContainer = (LinearLayout) rootView;
        return new BottomReserveBinding(reserveContainer, reserveContainer);
    }
}
