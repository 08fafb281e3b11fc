/*
 * Declares the view-holding type for the cell_note_answer layout. It keeps a tick image, a title
 * text view and the NoteAnswerCell shown in them. Static inflate and bind overloads end in
 * ViewDataBinding, which creates the concrete subclass for this layout. Callers then pass a cell
 * to setCell, which the subclass implements. The view references are fixed once built, and the
 * cell can change afterwards.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.session.cells.NoteAnswerCell;

public abstract class CellNoteAnswerBinding extends ViewDataBinding {
  /**
   * Cell last passed to setCell, or null before any is set.
   */
  @Bindable
  protected NoteAnswerCell mCell;

  public final AppCompatImageView tick;

  public final TextView title;

  /**
   * Receives the tick and title views already resolved by the subclass.
   */
  protected CellNoteAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView tick, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tick = tick;
    this.title = title;
  }

  /**
   * Implemented by the subclass for this layout, which decides how the cell reaches the views.
   */
  public abstract void setCell(@Nullable NoteAnswerCell cell);

  @Nullable
  public NoteAnswerCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellNoteAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters and is attached to only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNoteAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNoteAnswerBinding>inflateInternal(inflater, R.layout.cell_note_answer, root, attachToRoot, component);
  }

  @NonNull
  public static CellNoteAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNoteAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no parent layout parameters yet.
    return ViewDataBinding.<CellNoteAnswerBinding>inflateInternal(inflater, R.layout.cell_note_answer, null, false, component);
  }

  public static CellNoteAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellNoteAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from cell_note_answer so that the cast matches.
    return (CellNoteAnswerBinding)bind(component, view, R.layout.cell_note_answer);
  }
}
