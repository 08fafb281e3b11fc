/*
 * Abstract base for the cell_note layout: it holds the five views that a concrete binding captures
 * and the NoteCell variable. The static inflate overloads build the layout and return a binding;
 * bind attaches one to an already inflated view. Subclasses supply setCell and the code that
 * copies cell values into the views.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

public abstract class CellNoteBinding extends ViewDataBinding {
    @NonNull
    public final TextView noteTimestamp;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout userAnswerContainer;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView userNote;
    @NonNull
    public final TextView userSymbol;
    /**
     * Current cell; getCell returns it, and only a subclass's setCell assigns it.
     */
    @Bindable
    protected com.cyletix.lasting.session.cells.NoteCell mCell;

    /**
     * Only stores the view references in the order the subclass passes them; no view is changed
     * here.
     */
    protected CellNoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView noteTimestamp
        , androidx.constraintlayout.widget.ConstraintLayout userAnswerContainer
        , TextView userName
        , TextView userNote
        , TextView userSymbol
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noteTimestamp = noteTimestamp;
        this.userAnswerContainer = userAnswerContainer;
        this.userName = userName;
        this.userNote = userNote;
        this.userSymbol = userSymbol;
    }
    public abstract void setCell(@Nullable com.cyletix.lasting.session.cells.NoteCell Cell);
    @Nullable
    public com.cyletix.lasting.session.cells.NoteCell getCell() {
        return mCell;
    }
    @NonNull
    public static CellNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.cell_note; root and attachToRoot have the same meaning as with
        // LayoutInflater.inflate.
        return (CellNoteBinding)inflateInternal(inflater, R.layout.cell_note, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (CellNoteBinding)inflateInternal(inflater, R.layout.cell_note, null, false, bindingComponent);
    }
    @NonNull
    public static CellNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellNoteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from cell_note instead of inflating a new one.
        return (CellNoteBinding)bind(bindingComponent, view, R.layout.cell_note);
    }
}
