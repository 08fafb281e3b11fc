/*
 * Declares the typed handle for the audio session screen. It has one public final field per
 * located view plus the bindable page, all filled once by the constructor from a generated
 * subclass. The static inflate and bind factories go through ViewDataBinding with the
 * fragment_session_audio layout, so callers receive the implementation generated for that layout.
 * The overloads without a component fall back to DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.cyletix.lasting.R;
import com.cyletix.lasting.legacy.model.Page;
import com.cyletix.lasting.legacy.ui.base.widgets.LastingScrollView;

public abstract class FragmentSessionAudioBinding extends ViewDataBinding {
  @NonNull
  public final View audioPlayer;

  @NonNull
  public final AppCompatImageView audioPlayerBackground;

  @NonNull
  public final ConstraintLayout audioPlayerLayout;

  @NonNull
  public final TextView bibliographyButton;

  /**
   * Binding object of the included session_next_button layout rather than a view; reach the button
   * through its own fields.
   */
  @NonNull
  public final SessionNextButtonBinding button;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final LinearLayout scrollToReadLayout;

  @NonNull
  public final LastingScrollView scrollview;

  @NonNull
  public final RelativeLayout scrollviewContent;

  @NonNull
  public final EmojiAppCompatTextView sessionDescriptionText;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Written only by the subclass setter, which also marks the page dirty and requests a rebind.
   */
  @Bindable
  protected Page mPage;

  /**
   * _localFieldCount sizes the table of observed child bindings and observables kept by
   * ViewDataBinding.
   */
  protected FragmentSessionAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View audioPlayer, AppCompatImageView audioPlayerBackground,
      ConstraintLayout audioPlayerLayout, TextView bibliographyButton,
      SessionNextButtonBinding button, LinearLayout content, RelativeLayout header,
      AppCompatImageView headerImage, LinearLayout scrollToReadLayout, LastingScrollView scrollview,
      RelativeLayout scrollviewContent, EmojiAppCompatTextView sessionDescriptionText,
      TextView title, RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayer = audioPlayer;
    this.audioPlayerBackground = audioPlayerBackground;
    this.audioPlayerLayout = audioPlayerLayout;
    this.bibliographyButton = bibliographyButton;
    this.button = button;
    this.content = content;
    this.header = header;
    this.headerImage = headerImage;
    this.scrollToReadLayout = scrollToReadLayout;
    this.scrollview = scrollview;
    this.scrollviewContent = scrollviewContent;
    this.sessionDescriptionText = sessionDescriptionText;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Nullable
  public Page getPage() {
    return mPage;
  }

  /**
   * Abstract so each generated implementation decides which views depend on the page and when they
   * refresh.
   */
  public abstract void setPage(@Nullable Page page);

  @NonNull
  public static FragmentSessionAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSessionAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_session_audio under root; with attachToRoot false, root only supplies
    // layout parameters and the view is not added.
    return ViewDataBinding.<FragmentSessionAudioBinding>inflateInternal(inflater, R.layout.fragment_session_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSessionAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSessionAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the XML layout parameters of the root view are not applied until it
    // is added to a container.
    return ViewDataBinding.<FragmentSessionAudioBinding>inflateInternal(inflater, R.layout.fragment_session_audio, null, false, component);
  }

  /**
   * For a view already inflated from this layout without data binding, for example through a plain
   * LayoutInflater.
   */
  public static FragmentSessionAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSessionAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which generated class to create for the view.
    return (FragmentSessionAudioBinding)bind(component, view, R.layout.fragment_session_audio);
  }
}
