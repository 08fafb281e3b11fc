/*
 * Exposes the views of the partner invite layout as final fields, together with a bindable
 * PartnerInviteViewModel reference that a subclass sets. Instances come from the inflate
 * overloads, which build the tree from R.layout.fragment_partner_invite, or from bind on a tree
 * already built from it. The overloads without a component pass DataBindingUtil's default
 * component through to the deprecated component-taking versions.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.scenes.onboarding.vm.PartnerInviteViewModel;

public abstract class FragmentPartnerInviteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseLinearLayout;

  @NonNull
  public final TextView copyButton;

  /**
   * Nested binding for the included progress layout, not its root view, so its variables are set
   * through this object.
   */
  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView textCodeButton;

  /**
   * Stored by the subclass's setViewModel and stays null until then.
   */
  @Bindable
  protected PartnerInviteViewModel mViewModel;

  protected FragmentPartnerInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseLinearLayout, TextView copyButton,
      LayoutSmallProgressBinding progressInclude, TextView skipButton, TextView textCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLinearLayout = baseLinearLayout;
    this.copyButton = copyButton;
    this.progressInclude = progressInclude;
    this.skipButton = skipButton;
    this.textCodeButton = textCodeButton;
  }

  public abstract void setViewModel(@Nullable PartnerInviteViewModel viewModel);

  @Nullable
  public PartnerInviteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with LayoutInflater, when attachToRoot is false the parent only supplies layout params and
   * the caller adds the returned root itself; when it is true the root is added to root at once.
   */
  @NonNull
  public static FragmentPartnerInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnerInviteBinding>inflateInternal(inflater, R.layout.fragment_partner_invite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartnerInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnerInviteBinding>inflateInternal(inflater, R.layout.fragment_partner_invite, null, false, component);
  }

  /**
   * Binds to an existing root of fragment_partner_invite using the default component, without
   * inflating anything.
   */
  public static FragmentPartnerInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartnerInviteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPartnerInviteBinding)bind(component, view, R.layout.fragment_partner_invite);
  }
}
