/*
 * Binds a title string and a loading flag to a footer made of a primary text, a subtitle and a
 * secondary text. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings snapshots and clears the mask, then recomputes only what the set bits affect. A
 * null or empty title is replaced by the get_matched_therapist_button string. While not loading,
 * the subtitle shows the remote-config offer text with the code highlighted; the secondary text is
 * shown only while loading.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvovel.lasting.R;

import adapters.TextBindingAdapter;
import text.TextFormatter;
import adapters.BindingAdapters;
import app.remoteconfig.RemoteConfigValues;

public final class FooterTextBinding
  extends TextPairBinding
{
  // Dirty bits: 0x1 title, 0x2 loading, 0x4 invalidate all.
  public long dirtyFlags = -1L;
  /**
   * The subtitle view is the only view this class captures itself; the primary and secondary texts
   * come through the superclass constructor.
   */
  public final TextView subtitleText;
  
  public FooterTextBinding(DataBindingComponent bindingComponent, View root)
  {
    // There are four slots: [0] is the root LinearLayout, [1] the primary text, [2] the secondary
    // text and [3] the subtitle.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }
  
  private FooterTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, (TextView)bindings[1], (TextView)bindings[2]);
    this.primaryText.setTag(null);
    ((LinearLayout)bindings[0]).setTag(null);
    this.subtitleText = (TextView)bindings[3];
    this.subtitleText.setTag(null);
    this.secondaryText.setTag(null);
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
    String title = this.mTitle;
    boolean loading = this.mLoading;
    boolean hasTitle;
    // Mask 0x5 is the title bit plus the invalidate-all bit. The 0x40 and 0x20 markers added here
    // only record the null check. flags is a local copy, so these markers never reach dirtyFlags.
    if ((flags & 0x5L) != 0L)
    {
      hasTitle = title != null;
      if ((flags & 0x5L) != 0L) {
        if (hasTitle) {
          flags |= 0x40L;
        } else {
          flags |= 0x20L;
        }
      }
    }
    else
    {
      hasTitle = false;
    }
    boolean notLoading;
    // Mask 0x6 is the loading bit plus the invalidate-all bit.
    if ((flags & 0x6L) != 0L) {
      notLoading = !loading;
    } else {
      notLoading = false;
    }
    boolean titleNotEmpty;
    // TextUtils.isEmpty runs only when the 0x40 non-null marker was set, so a null title gives
    // false without making the call.
    if ((flags & 0x40L) != 0L) {
      titleNotEmpty = !TextUtils.isEmpty(title);
    } else {
      titleNotEmpty = false;
    }
    if ((flags & 0x5L) != 0L)
    {
      if (!hasTitle) {
        titleNotEmpty = false;
      }
      if ((flags & 0x5L) != 0L) {
        flags |= titleNotEmpty ? 0x10L : 0x8L;
      }
    }
    else
    {
      titleNotEmpty = false;
    }
    // Trace of the fallback: a null title or "" both end with titleNotEmpty false and are replaced
    // by the resource string, while "Book" is kept.
    if ((flags & 0x5L) != 0L)
    {
      if (!titleNotEmpty) {
        title = this.primaryText.getResources().getString(R.string.get_matched_therapist_button);
      }
    }
    else
    {
      // If neither the title bit nor the invalidate bit is set, title becomes null, but the
      // setText below is skipped as well.
      title = null;
    }
    if ((flags & 0x5L) != 0L) {
      TextBindingAdapter.setText(this.primaryText, title);
    }
    // The subtitle and secondary text get opposite visibility. With loading true the subtitle is
    // hidden and the secondary text is shown; with loading false it is the other way round.
    if ((flags & 0x6L) != 0L)
    {
      BindingAdapters.setVisible(this.subtitleText, notLoading);
      TextView textView = this.subtitleText;
      // The offer text is rebuilt only when the subtitle is visible, so while loading the subtitle
      // keeps its earlier text. The discount and code are read from RemoteConfigValues on every
      // pass and passed to the format string as code, then discount. The code substring is what
      // gets highlighted.
      if (notLoading)
      {
        RemoteConfigValues config = RemoteConfigValues.INSTANCE;
        String discount = config.getSolretorOfferDiscount();
        String code = config.getSolretorOfferCode();
        String description = textView.getContext().getString(R.string.solretor_footer_p_desc_label, code, discount);
        textView.setText(TextFormatter.highlight(description, code));
      }
      BindingAdapters.setVisible(this.secondaryText, loading);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value)
  {
    // Variable id 4 sets the title and id 76 sets loading; any other id returns false. A null
    // title is accepted, but a null loading value fails when it is unboxed.
    if (4 == variableId) {
      setTitle((String)value);
    } else if (76 == variableId) {
      setLoading((Boolean)value);
    } else {
      return false;
    }
    return true;
  }
  
  @Override
  public final void setTitle(String title)
  {
    this.mTitle = title;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1L;
    }
    // The id given to notifyPropertyChanged is the same id that setVariable maps to this property.
    notifyPropertyChanged(4);
    requestRebind();
  }
  
  @Override
  public final void setLoading(boolean loading)
  {
    this.mLoading = loading;
    synchronized (this)
    {
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(76);
    requestRebind();
  }
}
