/*
 * Abstract binding for the bottom-sheet dialog layout. It holds the title, subtitle, action and
 * footer text views plus the answers container, along with click-handler, fragment and flag
 * variables whose setters a concrete subclass implements. inflate builds the layout and hands it
 * to AnswersBaseBindingImpl with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialogs.ActionSheetDialog;

public abstract class AnswersBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    @NonNull
    public final LinearLayout answersContainer;
    @NonNull
    public final TextView actionView;
    @Nullable
    public ActionSheetDialog.ActionSheetListener clickHandler;
    @Nullable
    public androidx.fragment.app.DialogFragment fragment;
    @Nullable
    public Boolean flag;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    public abstract void setClickHandler(@Nullable ActionSheetDialog.ActionSheetListener actionSheetListener);

    public abstract void setFragment(@Nullable androidx.fragment.app.DialogFragment fragment);

    public abstract void setFlag(@Nullable Boolean bool);

    /** Inflates fragment_bottom_sheet_dialog with no parent and binds it to these variables. */
    @NonNull
    public static AnswersBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // The caller must add the returned root to a container itself. With no parent, the XML
        // root's layout attributes get no LayoutParams here.
        View root = inflater.inflate(com.garvovel.lasting.R.layout.fragment_bottom_sheet_dialog, null, false);
        return new AnswersBaseBindingImpl(DataBindingUtil.getDefaultComponent(), root);
    }

    public AnswersBaseBinding(Object _bindingComponent, View _root, TextView titleView, LinearLayout answersContainer, TextView subtitleView, TextView actionView, TextView footerView) {
        // Zero observable fields are registered, so field changes never trigger rebinds at this
        // level.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.answersContainer = answersContainer;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.footerView = footerView;
    }
}
