/*
 * Holds a description text and an icon as final fields, plus a step index whose setter each
 * subclass must supply.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the OnboardingIntroBinding3 binding.
 */
public abstract class OnboardingIntroBaseBinding extends ViewDataBinding {
    public final TextView descriptionView;
    public final AppCompatImageView iconView;
    public int stepIndex;

    public OnboardingIntroBaseBinding(View root, TextView descriptionView, AppCompatImageView iconView, Object bindingComponent) {
        // This constructor takes the root first and bindingComponent last, so callers must order
        // arguments to match; zero local fields are observed.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.descriptionView = descriptionView;
    }

    public abstract void setStepIndex(int stepIndex);
}

