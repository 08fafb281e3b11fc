/*
 * Looks up a close button inside a FrameLayout root through the plain view-binding pattern, with
 * no dirty flags or rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.garvovel.lasting.R;

/**
 * Binds layout_close_toolbar, a plain layout included by the retreat prompt: a bar with a close
 * button.
 */
public final class CloseToolbarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final AppCompatImageView closeButton;

    private CloseToolbarBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView closeButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same root view that was passed to bind.
        return rootView;
    }

    @NonNull
    public static CloseToolbarBinding bind(@NonNull View rootView) {
        // bind throws a NullPointerException naming close_button when the view is absent. The cast
        // below throws ClassCastException when rootView is not a FrameLayout.
        AppCompatImageView closeButton = rootView.findViewById(R.id.close_button);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: close_button");
        }
        return new CloseToolbarBinding((FrameLayout) rootView, closeButton);
    }
}
