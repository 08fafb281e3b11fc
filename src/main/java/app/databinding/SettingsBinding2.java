/*
 * Base binding for a settings-style layout. It holds a toolbar binding, an empty-state binding,
 * layout containers and an optional title text, and subclasses take a NoteAnswerCell through
 * setPreferences. The 2 passed to super reserves two observed-field slots for the subclass's
 * change tracking.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import session.cell.NoteAnswerCell;

public abstract class SettingsBinding2 extends ViewDataBinding {
    /**
     * Assigned once, to 0, in the static initializer below.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final BooleanLayoutBinding emptyState;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RelativeLayout headerRow;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final ToggleBinding toolbarLayout;
    /**
     * titleText is the only view marked nullable, so callers must check it before use.
     */
    @Nullable
    public final TextView titleText;
    /**
     * Bindable field for the NoteAnswerCell that setPreferences receives. Being bindable, it has
     * an id that property-change notifications can use.
     */
    @Bindable
    public NoteAnswerCell mPreferences;

    static {
        DEFAULT_VALUE = 0;
    }

    public SettingsBinding2(Object _bindingComponent, View _root
        , app.databinding.ToggleBinding toolbarLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.LinearLayout container
        , app.databinding.BooleanLayoutBinding emptyState
        , android.widget.RelativeLayout headerRow
        , android.widget.LinearLayout footerContainer
        , TextView titleText) {
        super(_bindingComponent, _root, 2);
        this.toolbarLayout = toolbarLayout;
        this.rootLayout = rootLayout;
        this.container = container;
        this.emptyState = emptyState;
        this.headerRow = headerRow;
        this.footerContainer = footerContainer;
        this.titleText = titleText;
    }
    public abstract void setPreferences(@Nullable NoteAnswerCell preferences);
}
