/*
 * Declares the comparison guide cell's views as final fields, each set once by the constructor. It
 * also declares the two variables a subclass binds: the ComparisonGuideCell model and the listener
 * that receives the cell's actions. The static inflate builds the binding from the
 * cell_comparison_guide layout through DataBindingUtil, so callers get the generated binding typed
 * as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.session.components.ComparisonGuideLayout;
import com.garvovel.lasting.R;

import session.cell.ComparisonGuideCell;

/**
 * Base of the cell_comparison_guide binding: the labels, buttons, avatars and toggle of a
 * comparison guide cell, with its cell and listener.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
    public final TextView unpairedLabel;
    public final TextView completionDateLabel;
    public final TextView primaryActionButton;
    public final TextView backButton;
    public final TextView namesText;
    public final TextView userAvatar;
    public final TextView partnerAvatar;
    public final TextView sharingToggle;
    public final ConstraintLayout pairedContainer;
    public final TextView dismissButton;
    /**
     * Not final, unlike the views, so the model can be replaced when the cell is rebound.
     */
    public ComparisonGuideCell mModel;
    public ComparisonGuideLayout.ComparisonGuideListener mPresenter;

    public BaseItemBinding(Object bindingComponent, View root, TextView unpairedLabel,
            TextView completionDateLabel, TextView primaryActionButton, TextView backButton,
            TextView namesText, TextView userAvatar, TextView partnerAvatar,
            TextView sharingToggle, ConstraintLayout pairedContainer, TextView dismissButton) {
        // The 0 means the binding registers no observable fields.
        super(bindingComponent, root, 0);
        this.unpairedLabel = unpairedLabel;
        this.completionDateLabel = completionDateLabel;
        this.primaryActionButton = primaryActionButton;
        this.backButton = backButton;
        this.namesText = namesText;
        this.userAvatar = userAvatar;
        this.partnerAvatar = partnerAvatar;
        this.sharingToggle = sharingToggle;
        this.pairedContainer = pairedContainer;
        this.dismissButton = dismissButton;
    }

    public static BaseItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflated root is added to parent at once; with false, the
        // caller attaches it later.
        return DataBindingUtil.inflate(inflater, R.layout.cell_comparison_guide, parent, attachToParent);
    }
}
