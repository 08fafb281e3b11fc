/*
 * Shows one step of an onboarding intro, where a step index picks the description string and
 * whether the icon is visible. setStepIndex, or setVariable with id 50, stores the index, sets
 * dirty bit 1 and schedules a rebind, while invalidateAll sets bit 2. executeBindings reads and
 * clears the flags under a lock. It then applies both view updates whenever either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.MainApplication;

import adapters.BindingAdapters;
import adapters.NullChecks;

public final class OnboardingIntroBinding3 extends OnboardingIntroBaseBinding {
  public long dirtyFlags = -1;

  public OnboardingIntroBinding3(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
  }

  // Receives the views mapped once by the public constructor
  private OnboardingIntroBinding3(DataBindingComponent bindingComponent, View view, Object[] objArr) {
    // Slot 1 is the description text view and slot 2 the icon; slot 0 is the linear layout root.
    super(view, (TextView) objArr[1], (AppCompatImageView) objArr[2], bindingComponent);
    this.iconView.setTag(null);
    ((LinearLayout) objArr[0]).setTag(null);
    this.descriptionView.setTag(null);
    view.setTag(com.garvovel.lasting.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long j;
    synchronized (this) {
      j = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int i = this.stepIndex;
    boolean z = false;
    long j3 = j & 3;
    // Only step 1 shows the icon; index 0 or 2, for example, hides it.
    if (j3 != 0 && i == 1) {
      z = true;
    }
    if (j3 != 0) {
      BindingAdapters.setViewVisibility(this.iconView, z);
      TextView textView = this.descriptionView;
      NullChecks.checkNotNull("textView", textView);
      // Indexes 0, 1 and 2 each load their own description string from the application context;
      // any other index leaves the text as it was.
      if (i != 0) {
        if (i != 1) {
          if (i == 2) {
            int version2 = MainApplication.appVersion;
            textView.setText(MainApplication.AppContextHolder.getAppContext().getString(com.garvovel.lasting.R.string.onboarding_intro_3_desc_label));
          }
        } else {
          int version3 = MainApplication.appVersion;
          textView.setText(MainApplication.AppContextHolder.getAppContext().getString(com.garvovel.lasting.R.string.onboarding_intro_2_desc_label));
        }
      } else {
        int version4 = MainApplication.appVersion;
        textView.setText(MainApplication.AppContextHolder.getAppContext().getString(com.garvovel.lasting.R.string.onboarding_intro_1_desc_label));
      }
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int i, Object obj, int i2) {
    return false;
  }

  @Override
  public final boolean setVariable(int i, Object obj) {
    if (50 == i) {
      // The value is unboxed to an int, so a null argument for this id throws.
      setStepIndex((Integer) obj);
      return true;
    }
    return false;
  }

  @Override
  public final void setStepIndex(int stepIndex) {
    this.stepIndex = stepIndex;
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    notifyPropertyChanged(50);
    requestRebind();
  }
}
