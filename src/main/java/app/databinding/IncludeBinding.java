/*
 * Abstract binding base that stores the included TitleTextBinding2 as nextButton and reserves one
 * observable local field slot through its super call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the ScrollNextButtonBinding binding.
 */
public abstract class IncludeBinding extends ViewDataBinding {
    public final TitleTextBinding2 nextButton;

    public IncludeBinding(Object bindingComponent, View root, TitleTextBinding2 nextButton) {
        super(bindingComponent, root, 1);
        this.nextButton = nextButton;
    }
}

