/*
 * Declares the typed view fields, the bindable variables and the static factories for the
 * fragment_input_pairing_code layout. The constructor receives the views, two of them nested
 * bindings, and stores them in final fields. The three variable setters are abstract, so the
 * subclass decides how a new value is recorded and rebound. Every factory resolves the same layout
 * resource, and the shorter overloads just supply the default binding component.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel;
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel;
import com.cyletix.lasting.views.code.CodeTextView;

public abstract class FragmentInputPairingCodeBinding extends ViewDataBinding {
  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final CodeTextView inputCode;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView pasteButton;

  /**
   * These two are nested bindings for included layouts, so their own views and variables are
   * reached through these objects rather than directly.
   */
  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final LayoutSubmitFooterBinding submitButtonLayout;

  @NonNull
  public final TextView title;

  /**
   * The getters below return these fields as stored, so the view models read as null and canSubmit
   * as false until a setter assigns them.
   */
  @Bindable
  protected boolean mCanSubmit;

  @Bindable
  protected PartnerPairViewModel mViewModel;

  @Bindable
  protected OnboardingPairedViewModel mOnboardingViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The views
   * are stored as given and cannot be replaced later, because the fields are final.
   */
  protected FragmentInputPairingCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayout headerLayout, CodeTextView inputCode, ConstraintLayout mainContainer,
      TextView pasteButton, LayoutSmallProgressBinding progressInclude,
      LayoutSubmitFooterBinding submitButtonLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.inputCode = inputCode;
    this.mainContainer = mainContainer;
    this.pasteButton = pasteButton;
    this.progressInclude = progressInclude;
    this.submitButtonLayout = submitButtonLayout;
    this.title = title;
  }

  public abstract void setCanSubmit(boolean canSubmit);

  public boolean getCanSubmit() {
    return this.mCanSubmit;
  }

  public abstract void setViewModel(@Nullable PartnerPairViewModel viewModel);

  @Nullable
  public PartnerPairViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnboardingViewModel(@Nullable OnboardingPairedViewModel onboardingViewModel);

  @Nullable
  public OnboardingPairedViewModel getOnboardingViewModel() {
    return mOnboardingViewModel;
  }

  @NonNull
  public static FragmentInputPairingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPairingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_input_pairing_code and returns its binding typed as this
    // class.
    return ViewDataBinding.<FragmentInputPairingCodeBinding>inflateInternal(inflater, R.layout.fragment_input_pairing_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputPairingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPairingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent view.
    return ViewDataBinding.<FragmentInputPairingCodeBinding>inflateInternal(inflater, R.layout.fragment_input_pairing_code, null, false, component);
  }

  public static FragmentInputPairingCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputPairingCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against this layout id; the cast assumes the view was inflated from
    // fragment_input_pairing_code.
    return (FragmentInputPairingCodeBinding)bind(component, view, R.layout.fragment_input_pairing_code);
  }
}
