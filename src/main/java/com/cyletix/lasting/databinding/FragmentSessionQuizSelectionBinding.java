/*
 * Declares the typed view references and four bindable properties for the quiz-selection session
 * screen. These are single versus multiple selection mode, save-footer visibility, whether answers
 * exist, and the page. The layout embeds three nested bindings (banner, done footer, next button)
 * alongside a barrier, a container for quiz items and a scroll view. Setters are abstract so a
 * subclass decides how each value marks dirty state. Getters return the stored field directly, and
 * the boolean properties read false until set. The static inflate and bind overloads resolve to
 * the fragment_session_quiz_selection layout, using the default component when none is given.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.legacy.model.Page;

public abstract class FragmentSessionQuizSelectionBinding extends ViewDataBinding {
  /**
   * Nested binding for the included quiz banner layout.
   */
  @NonNull
  public final QuizBannerLayoutBinding banner;

  @NonNull
  public final Barrier barrier;

  /**
   * Nested binding for the included done footer. mShowSaveFooter holds the matching visibility
   * flag.
   */
  @NonNull
  public final LayoutDoneFooterBinding doneButtonLayout;

  @NonNull
  public final SessionNextButtonBinding nextButtonLayout;

  @NonNull
  public final LinearLayout quizItemsContainer;

  @NonNull
  public final ScrollView scrollview;

  /**
   * The four bindable fields are written only through the subclass setters declared below. The
   * getters return them unchanged.
   */
  @Bindable
  protected boolean mIsSingleSelectionMode;

  @Bindable
  protected boolean mShowSaveFooter;

  @Bindable
  protected boolean mHasAnswers;

  @Bindable
  protected Page mPage;

  protected FragmentSessionQuizSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuizBannerLayoutBinding banner, Barrier barrier,
      LayoutDoneFooterBinding doneButtonLayout, SessionNextButtonBinding nextButtonLayout,
      LinearLayout quizItemsContainer, ScrollView scrollview) {
    // The local field count is passed to the base so the subclass can register that many
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.barrier = barrier;
    this.doneButtonLayout = doneButtonLayout;
    this.nextButtonLayout = nextButtonLayout;
    this.quizItemsContainer = quizItemsContainer;
    this.scrollview = scrollview;
  }

  public abstract void setIsSingleSelectionMode(boolean isSingleSelectionMode);

  public boolean getIsSingleSelectionMode() {
    return mIsSingleSelectionMode;
  }

  public abstract void setShowSaveFooter(boolean showSaveFooter);

  public boolean getShowSaveFooter() {
    return mShowSaveFooter;
  }

  public abstract void setHasAnswers(boolean hasAnswers);

  public boolean getHasAnswers() {
    return mHasAnswers;
  }

  /**
   * Null is allowed, and getPage then returns null.
   */
  public abstract void setPage(@Nullable Page page);

  @Nullable
  public Page getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentSessionQuizSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionQuizSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSessionQuizSelectionBinding>inflateInternal(inflater, com.cyletix.lasting.R.layout.fragment_session_quiz_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSessionQuizSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionQuizSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSessionQuizSelectionBinding>inflateInternal(inflater, com.cyletix.lasting.R.layout.fragment_session_quiz_selection, null, false, component);
  }

  public static FragmentSessionQuizSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSessionQuizSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from fragment_session_quiz_selection. The base bind
    // method checks the view against that layout id.
    return (FragmentSessionQuizSelectionBinding)bind(component, view, com.cyletix.lasting.R.layout.fragment_session_quiz_selection);
  }
}
