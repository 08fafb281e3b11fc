/*
 * Binds a topic tile to an AllTopicCell: setVariable with id 7 stores the cell, and
 * executeBindings shows the cell's topic as the name and loads its description string as an image
 * URL through Glide, falling back to a default icon. Nothing is observed, so a changed cell shows
 * only after setVariable or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garvovel.lasting.R;

import app.content.ui.DrawableLoadListener;
import adapters.TextBindingAdapter;
import adapters.NullChecks;
import androidx.core.content.ContextCompat;
import model.AllTopicCell;
import kotlin.text.StringsKt;

public final class TopicItemBinding extends EmptyStateBinding {
  public final AppCompatImageView imageView;
  public final TextView nameText;


  public TopicItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private TopicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent receives no views; this subclass keeps its own image and name views from slots 1
    // and 2.
    super(bindingComponent, root);
    ((LinearLayout) bindings[0]).setTag(null);
    this.imageView = (AppCompatImageView) bindings[1];
    this.imageView.setTag(null);
    this.nameText = (TextView) bindings[2];
    this.nameText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Flag 1 is the full rebind and flag 0 a new cell; both lie inside the 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Ids other than 7 return false and store nothing.
      if (7 == variableId) {
          this.mViewModel = (AllTopicCell) variable;
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          notifyPropertyChanged(7);
          requestRebind();
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String topicCellImage = null;
    AllTopicCell topicCell = mViewModel;
    java.lang.String topicCellTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // The URL comes from getDescription and the name from getTopic; a null cell leaves both
        // null.
        if (topicCell != null) {
            // read topicCell.image
            topicCellImage = topicCell.getDescription();
            // read topicCell.title
            topicCellTitle = topicCell.getTopic();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // A URL that is empty or only whitespace, such as "  ", counts as missing just like null.
        // When a URL is present, submit() gives Glide no view target, so the result reaches
        // imageView only through DrawableLoadListener.
        AppCompatImageView imageView = this.imageView;
        NullChecks.checkNotNull("view", imageView);
        // Without an image URL the default topic icon is shown on a transparent background.
        if (topicCellImage != null && !StringsKt.isBlank(topicCellImage)) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(imageView.getContext()).load(topicCellImage)
                    .placeholder(R.color.placeholder_grey))
                    .error(R.drawable.ic_topic_default)).listener(new DrawableLoadListener(imageView)).submit();
        } else {
            imageView.setBackgroundColor(ContextCompat.getColor(imageView.getContext(), android.R.color.transparent));
            imageView.setImageResource(R.drawable.ic_topic_default);
        }
        // Runs in both branches, so the name is set whether or not an image URL exists.
        TextBindingAdapter.setText(this.nameText, topicCellTitle);
    }
  }
// dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): topicCell
      flag 1 (0x2L): null
    flag mapping end*/
}
