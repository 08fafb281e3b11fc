/*
 * Binds remote retreat pricing details to a prompt screen with an included footer button. setItem
 * stores the item and marks bit 0x2, and invalidateAll marks 0x4; executeBindings then reads the
 * item's popup content, sets the header texts and box label, shows and fills the bullet container,
 * paints the root background from the content's colour string, and passes the button text and
 * subtitle to the footer binding. The footer binding is invalidated, bound, queried for pending
 * work and given the lifecycle owner along with this one, and is marked checked only on a full
 * invalidation.
 */
package app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.remoteconfig.data.RetreatFullPriceDetails;
import app.ui.CommonHelpers;
import adapters.BindingAdapters;
import adapters.TextBindingAdapter;

import java.util.List;

public final class RetreatPromptBinding extends LinearContentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: the root at slot 0 includes retreat_prompt_footer_button into slot 5, and the
    // content container and close button are found by id at slots 6 and 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"retreat_prompt_footer_button"}, new int[] {5}, new int[] {com.garvovel.lasting.R.layout.retreat_prompt_footer_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.garvovel.lasting.R.id.content_container, 6);
    sViewsWithIds.put(com.garvovel.lasting.R.id.close_button, 7);
  }
  public long mDirtyFlags;
  public final ConstraintLayout container3;
  public final TextView retreatPromptHeader;
  public final TextView retreatPromptHeader2;
  public final TextView textView;

  public RetreatPromptBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  // Views are mapped once and handed to the base binding.
  private RetreatPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[4], (AppCompatImageView) bindings[7],
        (LabelBinding) bindings[5]);
    ScrollView contentContainer = (ScrollView) bindings[6];
    this.mDirtyFlags = -1l;
    this.container.setTag(null);
    this.container3 = (ConstraintLayout) bindings[0];
    this.container3.setTag(null);
    this.retreatPromptHeader = (TextView) bindings[1];
    this.retreatPromptHeader.setTag(null);
    this.retreatPromptHeader2 = (TextView) bindings[2];
    this.retreatPromptHeader2.setTag(null);
    this.textView = (TextView) bindings[3];
    this.textView.setTag(null);
    // Registered as contained so the footer's rebind requests go through this binding.
    ViewDataBinding footerButtonBinding1 = this.includedLayout;

    if(footerButtonBinding1 != null) {
      setContainedBinding(footerButtonBinding1);
    }

    root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    RetreatFullPriceDetails retreatFullPriceDetails = this.item;
    String popupContentBackgroundColor = null;
    String popupContentTitle = null;
    String popupContentButtonSubtitle = null;
    String popupContentButtonText = null;
    String popupContentBoxLabel = null;
    List<String> popupContentBullets = null;
    String popupContentSubtitle = null;
    boolean hasPopupContent = false;
    int parsedBackgroundColor = 0;
    boolean hasBullets = false;
    if ((dirtyFlags & (6l)) != 0) {
      RetreatFullPriceDetails.PopupContent popupContent = retreatFullPriceDetails != null?retreatFullPriceDetails.getPopupContent():null;
      // A null item or popup content leaves every string and the bullet list null, and those nulls
      // are still pushed to the views below.
      if (popupContent != null) {
        popupContentBackgroundColor = popupContent.getBackgroundColor();
        popupContentTitle = popupContent.getTitle();
        popupContentButtonSubtitle = popupContent.buttonSubtitle;
        popupContentButtonText = popupContent.getButtonText();
        popupContentBoxLabel = popupContent.getBoxLabel();
        popupContentBullets = popupContent.getBullets();
        popupContentSubtitle = popupContent.getSubtitle();
      }
      hasPopupContent = (popupContent != null);
      if ((dirtyFlags & (6l)) != 0) {
        // Bits 64 and 32 record, for this pass only, whether popup content exists; bit 64 gates
        // the colour check below.
        if(hasPopupContent) {
          dirtyFlags |= 64;
        } else {
          dirtyFlags |= 32;
        }
      }
      // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and a null
      // colour gives 0; for example "#FF0000" parses to 0xFFFF0000.
      parsedBackgroundColor = popupContentBackgroundColor != null ? Color.parseColor(popupContentBackgroundColor) : 0;
      // A null or empty bullet list gives false.
      hasBullets = ((popupContentBullets != null?popupContentBullets.size():0) > 0);
    }
    // True only when popup content exists and carries a colour string; bits 16 and 8 then mark the
    // outcome for this pass.
    boolean hasBackgroundColor = (dirtyFlags & (64l)) != 0 && popupContentBackgroundColor != null;
    if ((dirtyFlags & (6l)) != 0) {
      if (!hasPopupContent) {
        hasBackgroundColor = false;
      }
      if ((dirtyFlags & (6l)) != 0) {
        if(hasBackgroundColor) {
          dirtyFlags |= 16;
        } else {
          dirtyFlags |= 8;
        }
      }
    } else {
      hasBackgroundColor = false;
    }
    // Without content or a colour the background is 0, the fully transparent colour; with
    // "#FF0000" it is 0xFFFF0000.
    int backgroundColor = (dirtyFlags & (6l)) != 0
        ? (hasBackgroundColor ? parsedBackgroundColor : 0) : 0;
    if ((dirtyFlags & (6l)) != 0) {
      BindingAdapters.bindVisibility(this.container, hasBullets);
      CommonHelpers.bindBullets(this.container, popupContentBullets);
      this.container3.setBackgroundColor(backgroundColor);
      TextBindingAdapter.setText(this.retreatPromptHeader, popupContentTitle);
      TextBindingAdapter.setText(this.retreatPromptHeader2, popupContentSubtitle);
      TextBindingAdapter.setText(this.textView, popupContentBoxLabel);
      this.includedLayout.setCount(parsedBackgroundColor);
      this.includedLayout.setTitle(popupContentButtonText);
      this.includedLayout.setSubtitle(popupContentButtonSubtitle);
    }
    // Bit 4 is only set by invalidateAll, so the footer is marked checked on the first and any
    // full pass, not when only the item changes.
    if ((dirtyFlags & (4l)) != 0) {
      this.includedLayout.setChecked(true);
    }

    // Runs the footer binding after its values are set, so they apply in this pass.
    executeBindingsOn(this.includedLayout);
  }

  @Override
  public final boolean hasPendingBindings() {
    boolean result = false;
    synchronized(this) {
      result = (this.mDirtyFlags != 0?true:false);
    }

    result = result || this.includedLayout.hasPendingBindings();

    return result;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 0x4l;
    }
    this.includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field id 0 from the footer binding sets bit 0x1 and reports a change; other ids are ignored.
    boolean changed = false;
    switch (localFieldId) {
      case 0 : {
        LabelBinding footerButton = (LabelBinding) object;
        if (fieldId == 0) {
          synchronized(this) {
            this.mDirtyFlags |= 1l;
            changed = true;
          }
        }
        return changed;
      }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only id 55, the item, is accepted; any other id returns false without touching the flags.
    if (55 == variableId) {
      setItem((RetreatFullPriceDetails) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public final void setItem(RetreatFullPriceDetails Item) {
    this.item = Item;
    synchronized(this) {
      this.mDirtyFlags |= 0x2l;
    }
    notifyPropertyChanged(55);
    requestRebind();
  }
}
