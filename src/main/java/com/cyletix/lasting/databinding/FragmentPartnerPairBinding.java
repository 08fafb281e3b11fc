/*
 * Gives typed access to the partner pairing screen's views, namely the header, scroll view,
 * comparison preview, several action buttons and the included progress layout, plus a bindable
 * PartnerPairViewModel slot that a subclass fills. The static inflate overloads create the tree
 * from R.layout.fragment_partner_pair, and bind attaches to a tree already inflated from it.
 * Overloads lacking a component argument delegate with DataBindingUtil's default component.
 */
package com.cyletix.lasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;
import com.cyletix.lasting.session.components.ComparisonGuidePreviewLayout;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel;

public abstract class FragmentPartnerPairBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseLinearLayout;

  @NonNull
  public final ComparisonGuidePreviewLayout comparisonGuidPreviewLayout;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final TextView inputPartnerCodeButton;

  @NonNull
  public final TextView invitationTemplatesButton;

  @NonNull
  public final ScrollView partnerPairScrollview;

  /**
   * Binding object for the included progress layout rather than a view, so that layout's variables
   * are reached through it.
   */
  @NonNull
  public final LayoutSmallProgressBinding progressInclude;

  @NonNull
  public final TextView textCodeButton;

  /**
   * Set only through the abstract setViewModel; getViewModel returns null before the first call.
   */
  @Bindable
  protected PartnerPairViewModel mViewModel;

  /**
   * The subclass passes each view it found in the inflated tree in this parameter order, and they
   * are stored unchanged; _localFieldCount sizes the set of observable slots the base class
   * tracks.
   */
  protected FragmentPartnerPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseLinearLayout, ComparisonGuidePreviewLayout comparisonGuidPreviewLayout,
      TextView copyButton, HeaderLayout headerLayout, TextView inputPartnerCodeButton,
      TextView invitationTemplatesButton, ScrollView partnerPairScrollview,
      LayoutSmallProgressBinding progressInclude, TextView textCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLinearLayout = baseLinearLayout;
    this.comparisonGuidPreviewLayout = comparisonGuidPreviewLayout;
    this.copyButton = copyButton;
    this.headerLayout = headerLayout;
    this.inputPartnerCodeButton = inputPartnerCodeButton;
    this.invitationTemplatesButton = invitationTemplatesButton;
    this.partnerPairScrollview = partnerPairScrollview;
    this.progressInclude = progressInclude;
    this.textCodeButton = textCodeButton;
  }

  public abstract void setViewModel(@Nullable PartnerPairViewModel viewModel);

  @Nullable
  public PartnerPairViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience form that supplies DataBindingUtil's default component; root and attachToRoot
   * behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentPartnerPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnerPairBinding>inflateInternal(inflater, R.layout.fragment_partner_pair, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartnerPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller chooses where the returned root
   * is placed.
   */
  @NonNull
  @Deprecated
  public static FragmentPartnerPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnerPairBinding>inflateInternal(inflater, R.layout.fragment_partner_pair, null, false, component);
  }

  public static FragmentPartnerPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for a view that is expected to be the root of fragment_partner_pair, then
   * casts the result to this type.
   */
  @Deprecated
  public static FragmentPartnerPairBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPartnerPairBinding)bind(component, view, R.layout.fragment_partner_pair);
  }
}
