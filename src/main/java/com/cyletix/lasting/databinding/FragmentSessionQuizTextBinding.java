/*
 * Declares the typed view references and two bindable values, a page and a done-footer flag, for
 * the text-answer quiz layout, along with static factories that inflate that layout or attach to
 * an existing view. Subclasses supply the setters that trigger rebinding; the getters only return
 * the stored fields. Overloads without a component pass DataBindingUtil's default component.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.cyletix.lasting.R;
import com.cyletix.lasting.legacy.model.Page;
import com.cyletix.lasting.legacy.ui.base.widgets.KeyboardEditText;

public abstract class FragmentSessionQuizTextBinding extends ViewDataBinding {
  @NonNull
  public final KeyboardEditText answerEditText;

  @NonNull
  public final Barrier barrier;

  /**
   * The included footer is a binding of its own, not a plain view, so its values are set through
   * it.
   */
  @NonNull
  public final LayoutDoneFooterBinding doneButtonLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView next;

  @NonNull
  public final AppCompatImageView placeholderImage;

  @NonNull
  public final RelativeLayout quizTextContainer;

  @NonNull
  public final EmojiAppCompatTextView subtitle;

  @NonNull
  public final RelativeLayout textContainer;

  @NonNull
  public final EmojiAppCompatTextView title;

  /**
   * Written only by the subclass setters and read back by getShowDoneFooter.
   */
  @Bindable
  protected boolean mShowDoneFooter;

  @Bindable
  protected Page mPage;

  /**
   * Views arrive in a fixed order that subclass constructors must match; _localFieldCount is the
   * number of observed fields the base class tracks.
   */
  protected FragmentSessionQuizTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KeyboardEditText answerEditText, Barrier barrier,
      LayoutDoneFooterBinding doneButtonLayout, LinearLayout header, TextView next,
      AppCompatImageView placeholderImage, RelativeLayout quizTextContainer,
      EmojiAppCompatTextView subtitle, RelativeLayout textContainer,
      EmojiAppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerEditText = answerEditText;
    this.barrier = barrier;
    this.doneButtonLayout = doneButtonLayout;
    this.header = header;
    this.next = next;
    this.placeholderImage = placeholderImage;
    this.quizTextContainer = quizTextContainer;
    this.subtitle = subtitle;
    this.textContainer = textContainer;
    this.title = title;
  }

  public abstract void setShowDoneFooter(boolean showDoneFooter);

  /**
   * Returns the last stored value without triggering a rebind.
   */
  public boolean getShowDoneFooter() {
    return mShowDoneFooter;
  }

  public abstract void setPage(Page page);

  public Page getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentSessionQuizTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSessionQuizTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the view tree to inflate, and attachToRoot decides whether the result is
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_session_quiz_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSessionQuizTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSessionQuizTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentSessionQuizTextBinding>inflateInternal(inflater, R.layout.fragment_session_quiz_text, null, false, component);
  }

  public static FragmentSessionQuizTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSessionQuizTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (FragmentSessionQuizTextBinding)bind(component, view, R.layout.fragment_session_quiz_text);
  }
}
