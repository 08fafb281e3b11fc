/*
 * Declares the views, the included header and add-to-note bindings, and the single bindable
 * selected note for the pre-filled notes screen. It also provides the static factories for that
 * layout. The inflate overloads inflate R.layout.fragment_pre_filled_notes, and bind wraps a view
 * already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. setSelectedNote is
 * abstract, so the concrete binding decides how a new note reaches the views. getSelectedNote
 * reads back the field that setter writes.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.session.cells.NoteAnswerCell;

public abstract class FragmentPreFilledNotesBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included add-to-note button layout, not a plain view. Callers
   * configure the button through that binding's own setters.
   */
  @NonNull
  public final LayoutAddToNoteButtonBinding addToNoteLayout;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView description;

  /**
   * Holds the included header's binding. Like addToNoteLayout, it is a nested binding that
   * receives the lifecycle owner and invalidations forwarded from the concrete subclass.
   */
  @NonNull
  public final HeaderBinding headerLayout;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final LinearLayout moreContentLayout;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView seeMoreOptionsButton;

  @NonNull
  public final TextView title;

  /**
   * Written only through setSelectedNote and null until then. Whether it is null decides the
   * bottom padding the concrete binding applies to the content.
   */
  @Bindable
  protected NoteAnswerCell mSelectedNote;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields. All other
   * arguments are already-located views or nested bindings, which are only stored.
   */
  protected FragmentPreFilledNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAddToNoteButtonBinding addToNoteLayout, ConstraintLayout contentContainer,
      LinearLayout contentLayout, TextView description, HeaderBinding headerLayout,
      RelativeLayout mainContainer, LinearLayout moreContentLayout, ScrollView scrollview,
      TextView seeMoreOptionsButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToNoteLayout = addToNoteLayout;
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
    this.description = description;
    this.headerLayout = headerLayout;
    this.mainContainer = mainContainer;
    this.moreContentLayout = moreContentLayout;
    this.scrollview = scrollview;
    this.seeMoreOptionsButton = seeMoreOptionsButton;
    this.title = title;
  }

  public abstract void setSelectedNote(@Nullable NoteAnswerCell selectedNote);

  @Nullable
  public NoteAnswerCell getSelectedNote() {
    return mSelectedNote;
  }

  @NonNull
  public static FragmentPreFilledNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPreFilledNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding tied to the new
    // root, cast to this type.
    return ViewDataBinding.<FragmentPreFilledNotesBinding>inflateInternal(inflater, R.layout.fragment_pre_filled_notes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreFilledNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all, so the returned root carries no parent layout parameters and
    // must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPreFilledNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreFilledNotesBinding>inflateInternal(inflater, R.layout.fragment_pre_filled_notes, null, false, component);
  }

  @NonNull
  public static FragmentPreFilledNotesBinding bind(@NonNull View view) {
    // Use this when the view already exists, for example one inflated without the binding
    // factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPreFilledNotesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding lookup which binding class to create for this view.
    return (FragmentPreFilledNotesBinding)bind(component, view, R.layout.fragment_pre_filled_notes);
  }
}
