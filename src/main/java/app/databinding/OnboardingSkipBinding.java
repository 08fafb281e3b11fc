package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.garvovel.lasting.R;

/**
 * Views of the included layout_onboarding_skip: the skip button of the onboarding intro.
 */
public final class OnboardingSkipBinding {
    public final View root;
    public final TextView skipButton;

    public OnboardingSkipBinding(View root) {
        this.root = root;
        this.skipButton = root.findViewById(R.id.skip_button);
    }
}
