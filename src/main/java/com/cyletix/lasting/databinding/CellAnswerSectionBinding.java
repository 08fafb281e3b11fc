/*
 * Abstract binding for the cell_answer_section layout. It exposes 17 view references, among them
 * the question label, containers for the user's and the partner's answers, and a note input area
 * with a counter and badge. It also holds four bindable variables: showNotes, expanded, the
 * AnswerSectionCell and the AnswerSectionLayout instance. Each getter returns its protected field,
 * and a concrete subclass implements the setters that turn changes into view updates. The static
 * inflate and bind factories resolve the layout through ViewDataBinding with
 * R.layout.cell_answer_section, using DataBindingUtil's default component when none is given.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.session.cells.AnswerSectionCell;
import com.cyletix.lasting.session.components.AnswerSectionLayout;

public abstract class CellAnswerSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addNoteContainer;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView findRightWords;

  @NonNull
  public final TextView noteCounterLabel;

  @NonNull
  public final LinearLayout noteSectionsContainer;

  @NonNull
  public final AppCompatEditText noteText;

  @NonNull
  public final TextView noteUserSymbol;

  @NonNull
  public final View notesBadge;

  @NonNull
  public final ConstraintLayout notesInputContainer;

  @NonNull
  public final LinearLayout notesRootContainer;

  @NonNull
  public final ConstraintLayout partnerAnswerContainer;

  @NonNull
  public final LinearLayout partnerAnswersContainer;

  @NonNull
  public final TextView partnerSymbol;

  @NonNull
  public final TextView questionLabel;

  @NonNull
  public final ConstraintLayout userAnswerContainer;

  @NonNull
  public final LinearLayout userAnswersContainer;

  @NonNull
  public final TextView userSymbol;

  /**
   * Views are assigned purely by argument position, and several share a type (LinearLayout,
   * ConstraintLayout, TextView), so a reordered call would still compile but wire the wrong views.
   */
  protected CellAnswerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addNoteContainer, ConstraintLayout contentContainer, TextView findRightWords,
      TextView noteCounterLabel, LinearLayout noteSectionsContainer, AppCompatEditText noteText,
      TextView noteUserSymbol, View notesBadge, ConstraintLayout notesInputContainer,
      LinearLayout notesRootContainer, ConstraintLayout partnerAnswerContainer,
      LinearLayout partnerAnswersContainer, TextView partnerSymbol, TextView questionLabel,
      ConstraintLayout userAnswerContainer, LinearLayout userAnswersContainer,
      TextView userSymbol) {
    // The local field count comes from the subclass and sets how many observable fields the base
    // class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addNoteContainer = addNoteContainer;
    this.contentContainer = contentContainer;
    this.findRightWords = findRightWords;
    this.noteCounterLabel = noteCounterLabel;
    this.noteSectionsContainer = noteSectionsContainer;
    this.noteText = noteText;
    this.noteUserSymbol = noteUserSymbol;
    this.notesBadge = notesBadge;
    this.notesInputContainer = notesInputContainer;
    this.notesRootContainer = notesRootContainer;
    this.partnerAnswerContainer = partnerAnswerContainer;
    this.partnerAnswersContainer = partnerAnswersContainer;
    this.partnerSymbol = partnerSymbol;
    this.questionLabel = questionLabel;
    this.userAnswerContainer = userAnswerContainer;
    this.userAnswersContainer = userAnswersContainer;
    this.userSymbol = userSymbol;
  }

  /**
   * The setter is left to the subclass; until it is called, mShowNotes keeps the Java default of
   * false.
   */
  public abstract void setShowNotes(boolean showNotes);

  public boolean getShowNotes() {
    return mShowNotes;
  }

  /**
   * Bindable, so the base class can report property changes for it.
   */
  @Bindable
  protected boolean mShowNotes;

  /**
   * Like showNotes, expanded reads false until a subclass setter stores a value.
   */
  public abstract void setExpanded(boolean expanded);

  public boolean getExpanded() {
    return mExpanded;
  }

  @Bindable
  protected boolean mExpanded;

  /**
   * The cell may be null; the subclass decides how views look without one.
   */
  public abstract void setCell(@Nullable AnswerSectionCell cell);

  @Nullable
  public AnswerSectionCell getCell() {
    return mCell;
  }

  @Bindable
  @Nullable
  protected AnswerSectionCell mCell;

  /**
   * Takes the AnswerSectionLayout as a binding variable, so layout expressions can refer to it.
   */
  public abstract void setInstance(@Nullable AnswerSectionLayout instance);

  @Nullable
  public AnswerSectionLayout getInstance() {
    return mInstance;
  }

  /**
   * Null until setInstance is called; getInstance returns whatever was last stored.
   */
  @Bindable
  @Nullable
  protected AnswerSectionLayout mInstance;

  @NonNull
  public static CellAnswerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAnswerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cell_answer_section into root when attachToRoot is true, otherwise only uses root
    // for layout params.
    return ViewDataBinding.<CellAnswerSectionBinding>inflateInternal(inflater, R.layout.cell_answer_section, root, attachToRoot, component);
  }

  @NonNull
  public static CellAnswerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAnswerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached and the caller must add it.
    return ViewDataBinding.<CellAnswerSectionBinding>inflateInternal(inflater, R.layout.cell_answer_section, null, false, component);
  }

  @NonNull
  public static CellAnswerSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAnswerSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from cell_answer_section and casts the result to this abstract type.
    return (CellAnswerSectionBinding)bind(component, view, R.layout.cell_answer_section);
  }
}
