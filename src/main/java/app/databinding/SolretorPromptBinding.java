/*
 * Binds an expanded flag and a checked flag onto a prompt with an icon, a content layout, a
 * description text and an included footer button. Each setter stores its value, sets its dirty bit
 * and requests a rebind, and executeBindings snapshots and clears the mask. The expanded flag
 * selects the icon drawable, the icon's visibility, the content padding and the footer button
 * title, and is also sent to the footer as its loading value. The checked flag selects the member
 * wording in the description, which is filled with the remote-config discount and code, with the
 * code highlighted.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garvovel.lasting.R;

import java.util.Locale;

import adapters.BackgroundBinder;
import text.TextFormatter;
import adapters.BindingAdapters;
import app.remoteconfig.RemoteConfigValues;
import util.DimensionUtils;

public final class SolretorPromptBinding
  extends ToggleBinding2
{
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEWS_WITH_IDS;
  // Dirty bits: 0x1 action layout, 0x2 expanded, 0x4 checked, 0x8 invalidate all.
  public long dirtyFlags = -1L;
  public final LinearLayout contentLayout;
  public final TextView descriptionText;
  
  static
  {
    // There are 12 slots. The include at root index 0 puts the footer button in slot 4, and the id
    // map below assigns slots 5 to 11.
    ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
    INCLUDES = includedLayouts;
    includedLayouts.setIncludes(0, new String[] { "solretor_prompt_footer_button" }, new int[] { 4 }, new int[] { R.layout.solretor_prompt_footer_button });
    SparseIntArray viewsWithIds = new SparseIntArray();
    VIEWS_WITH_IDS = viewsWithIds;
    viewsWithIds.put(R.id.content_container, 5);
    viewsWithIds.put(R.id.point_1_arrow, 6);
    viewsWithIds.put(R.id.point_1_text, 7);
    viewsWithIds.put(R.id.point_2_arrow, 8);
    viewsWithIds.put(R.id.point_2_text, 9);
    viewsWithIds.put(R.id.point_3_arrow, 10);
    viewsWithIds.put(R.id.point_3_text, 11);
  }
  
  public SolretorPromptBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
  }
  
  private SolretorPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot 3 is the icon and slot 4 the included footer binding. These indices must match the
    // static tables.
    super(bindingComponent, root, (AppCompatImageView)bindings[3], (TextPairBinding)bindings[4]);
    ScrollView contentContainer = (ScrollView)bindings[5];
    AppCompatImageView point1Arrow = (AppCompatImageView)bindings[6];
    TextView point1Text = (TextView)bindings[7];
    AppCompatImageView point2Arrow = (AppCompatImageView)bindings[8];
    TextView point2Text = (TextView)bindings[9];
    AppCompatImageView point3Arrow = (AppCompatImageView)bindings[10];
    TextView point3Text = (TextView)bindings[11];
    this.icon.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.contentLayout = (LinearLayout)bindings[1];
    this.contentLayout.setTag(null);
    this.descriptionText = (TextView)bindings[2];
    this.descriptionText.setTag(null);
    // Registering the footer as contained means its changes arrive through onFieldChange with
    // local field id 0.
    ViewDataBinding included = this.actionLayout;
    if (included != null) {
      setContainedBinding(included);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    boolean expanded = this.mExpanded;
    boolean checked = this.mChecked;
    float padding;
    String buttonTitle;
    boolean iconVisible;
    Drawable iconDrawable;
    // Mask 0xA is the expanded bit 0x2 plus the invalidate-all bit 0x8. The 0x10 to 0x200 markers
    // added here stay in the local copy of flags.
    if ((flags & 0xAL) != 0L)
    {
      if ((flags & 0xAL) != 0L) {
        if (expanded)
        {
          flags |= 0x20L | 0x80L;
          flags |= 0x200L;
        }
        else
        {
          flags |= 0x10L | 0x40L;
          flags |= 0x100L;
        }
      }
      // Expanded uses padding_0 and collapsed uses padding_20. The padding is read as a float in
      // pixels by getDimension.
      padding = this.contentLayout.getResources().getDimension(expanded ? R.dimen.padding_0 : R.dimen.padding_20);
      Resources resources;
      int titleId;
      // Worked cases: expanded true gives the email_me_info_button title, a hidden icon and
      // ic_arrow_forward. Expanded false gives the get_matched_therapist_button title, a visible
      // icon and ic_close.
      if (expanded)
      {
        resources = getRoot().getResources();
        titleId = R.string.email_me_info_button;
      }
      else
      {
        resources = getRoot().getResources();
        titleId = R.string.get_matched_therapist_button;
      }
      buttonTitle = resources.getString(titleId);
      iconVisible = !expanded;
      iconDrawable = DimensionUtils.getDrawable(this.icon.getContext(), expanded ? R.drawable.ic_arrow_forward : R.drawable.ic_close);
    }
    else
    {
      buttonTitle = null;
      padding = 0.0F;
      iconDrawable = null;
      iconVisible = false;
    }
    if ((flags & 0xAL) != 0L)
    {
      BindingAdapters.setImage(this.icon, iconDrawable);
      BindingAdapters.setVisible(this.icon, iconVisible);
      BackgroundBinder.setPadding(this.contentLayout, padding);
      this.actionLayout.setTitle(buttonTitle);
      // The footer gets the chosen title and the expanded value as its loading flag. Its own
      // executeBindingsOn call below applies them.
      this.actionLayout.setLoading(expanded);
    }
    // Mask 0xC is the checked bit 0x4 plus the invalidate-all bit. For example, checked true uses
    // subscriber_label, lowercased with the device's default locale.
    if ((flags & 0xCL) != 0L)
    {
      TextView textView = this.descriptionText;
      String label = textView.getContext().getString(checked ? R.string.subscriber_label : R.string.member_label);
      String memberType = label.toLowerCase(Locale.getDefault());
      RemoteConfigValues config = RemoteConfigValues.INSTANCE;
      String discount = config.getSolretorOfferDiscount();
      String code = config.getSolretorOfferCode();
      // The format arguments are passed in the order member type, discount, code. The footer file
      // passes code before discount to its own string, so the two format strings must expect their
      // own orders.
      String description = textView.getContext().getString(R.string.solretor_therapist_p_desc_label, memberType, discount, code);
      textView.setText(TextFormatter.INSTANCE.highlight(description, code));
    }
    executeBindingsOn(this.actionLayout);
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // This binding also counts as pending when only the footer has unapplied changes.
    if (this.actionLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 8L;
    }
    // The footer is invalidated together with this binding, so both redraw fully on the next pass.
    this.actionLayout.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    // Only local field 0, the footer, is tracked. Its field id 0 sets bit 0x1, which
    // executeBindings does not test on its own.
    if (localFieldId != 0) {
      return false;
    }
    TextPairBinding actionBinding = (TextPairBinding)object;
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    this.actionLayout.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value)
  {
    // Variable id 19 sets expanded and id 36 sets checked; any other id returns false. A null
    // value fails when it is unboxed.
    if (19 == variableId) {
      setExpanded((Boolean)value);
    } else if (36 == variableId) {
      setChecked((Boolean)value);
    } else {
      return false;
    }
    return true;
  }
  
  @Override
  public final void setExpanded(boolean expanded)
  {
    this.mExpanded = expanded;
    synchronized (this)
    {
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    requestRebind();
  }
  
  @Override
  public final void setChecked(boolean checked)
  {
    this.mChecked = checked;
    synchronized (this)
    {
      this.dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(36);
    requestRebind();
  }
}
