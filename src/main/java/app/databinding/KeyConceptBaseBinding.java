/*
 * Abstract data binding base whose constructor only stores the views that a concrete subclass maps
 * and passes in. Setting the view model, tracking dirty state and rebinding are left to that
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.scenes.key_concepts.vm.KeyConceptViewModel;

/**
 * A row for one key concept: title, description, icon, chevron and a small progress include, bound
 * from a nullable view model.
 */
public abstract class KeyConceptBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatImageView chevronView;
    @NonNull
    public final TextView titleView;
    public final SmallProgressBinding buttonView;
    /**
     * Null is allowed. The shown subclass treats a null view model as no data and clears its
     * texts.
     */
    @Nullable
    public KeyConceptViewModel viewModel;

    /**
     * The views must be passed in this order: title, icon, chevron, content, button, description.
     * Each is stored in the field of the same name.
     */
    public KeyConceptBaseBinding(Object _bindingComponent, View _root, TextView titleView, AppCompatImageView iconView, AppCompatImageView chevronView, LinearLayout contentLayout, SmallProgressBinding buttonView, TextView descriptionView) {
        // Two local fields are observed for change notifications.
        super(_bindingComponent, _root, 2);
        this.titleView = titleView;
        this.iconView = iconView;
        this.chevronView = chevronView;
        this.contentLayout = contentLayout;
        this.buttonView = buttonView;
        this.descriptionView = descriptionView;
    }

    public abstract void setViewModel(@Nullable KeyConceptViewModel keyConceptViewModel);
}
