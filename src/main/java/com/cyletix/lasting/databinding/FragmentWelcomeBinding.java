/*
 * Builds the welcome binding from an existing root: maps welcome_button to slot 1 of a two-slot
 * array, keeps that view in a final field and tags the root. No dirty state is kept, so
 * invalidateAll only requests a rebind and executeBindings has nothing to do.
 */
package com.cyletix.lasting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.R;

/**
 * Binding for fragment_welcome (OrganisationWelcomeFragment): the layout has no variables, only the
 * welcome button found by id.
 */
public class FragmentWelcomeBinding extends ViewDataBinding {
  /**
   * Slot 1 here must match the bindings[1] read in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.welcome_button, 1);
  }

  @NonNull
  public final TextView welcomeButton;

  public FragmentWelcomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 2 is the root at index 0 plus the button; null means there are no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentWelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so onFieldChange has nothing to handle and returns false.
    super(bindingComponent, root, 0);
    this.welcomeButton = (TextView) bindings[1];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // With no dirty flags kept, this reports false even right after invalidateAll.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
