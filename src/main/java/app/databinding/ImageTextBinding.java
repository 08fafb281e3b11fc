/*
 * Binds an icon row to a ResultsSectionCell: setVariable with id 7 stores the cell and sets flag
 * 0, and executeBindings copies the cell's image resource and two strings into the views. Nothing
 * is observed, so new cell values show only after the variable is set again or invalidateAll is
 * called.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.garvovel.lasting.R;

import adapters.TextBindingAdapter;
import adapters.NullChecks;
import session.cell.ResultsSectionCell;

public final class ImageTextBinding extends TwoTextBinding2 {
  public final AppCompatImageView imageView;


  public ImageTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }
  private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    this.subtitleText.setTag(null);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // The image view is the one bound view this subclass adds to the parent's two text views.
    this.imageView = (AppCompatImageView) bindings[1];
    this.imageView.setTag(null);
    this.titleText.setTag(null);
    // Tags the root so DataBindingUtil can find this binding from it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Flag 1 is the full-rebind flag; it and flag 0 both fall inside the 0x3 mask.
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
      // Any id other than 7 returns false and leaves the cell unchanged.
      if (7 == variableId) {
          this.mViewModel = (ResultsSectionCell) variable;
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

  /**
   * No observable fields are registered, so no change can arrive here.
   */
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
    int resultsSectionViewModelImage = 0;
    java.lang.String resultsSectionViewModelDescription = null;
    java.lang.String resultsSectionViewModelTitle = null;
    ResultsSectionCell resultsSectionViewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null cell leaves image 0 and both strings null.
        if (resultsSectionViewModel != null) {
            // read resultsSectionViewModel.image
            resultsSectionViewModelImage = resultsSectionViewModel.getImage();
            // read resultsSectionViewModel.description
            resultsSectionViewModelDescription = resultsSectionViewModel.getDescription();
            // read resultsSectionViewModel.title
            resultsSectionViewModelTitle = resultsSectionViewModel.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The cell's title goes to subtitleText and its description to titleText.
        TextBindingAdapter.setText(this.subtitleText, resultsSectionViewModelTitle);
        AppCompatImageView imageView = this.imageView;
        NullChecks.checkNotNull("imageView", imageView);
        // With image 0, as for a null cell, the ImageView shows no drawable.
        imageView.setImageResource(resultsSectionViewModelImage);
        TextBindingAdapter.setText(this.titleText, resultsSectionViewModelDescription);
    }
  }
// dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): resultsSectionViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
