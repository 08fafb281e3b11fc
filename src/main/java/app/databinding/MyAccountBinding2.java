/*
 * Binds the account screen to a MyAccountViewModel. On each pass it fetches the view model's
 * imageInfoResult and userResult LiveData and registers them as local fields 0 and 2. Their
 * Resource values drive the avatar load through Glide, the progress bar, the enabled state of the
 * title, status text and avatar, the subtitle's visibility, the pair or unpair text, and the
 * included progress layout's loading flag. Dirty bits: 0x1 image result, 0x2 included layout, 0x4
 * user result, 0x8 view model, 0x10 full invalidation. Bits from 0x20 to 0x400 are set during
 * executeBindings to record which branch was taken.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyletix.lasting.data.image.ImageInfo;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.MyAccountViewModel;
import com.garvovel.core.domain.model.User;
import androidx.core.content.ContextCompat;
import app.util.AppUtils;
import app.core.resource.Resource;
import target.PlaceholderImageTarget;
import kotlin.text.StringsKt;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import adapters.BindingAdapters;
import adapters.NullChecks;

public final class MyAccountBinding2 extends MyAccountBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The layout uses 14 binding slots. The include on the root (slot 0) places
    // layout_small_progress in slot 6, which becomes includedLayout.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, new String[] {"layout_small_progress"}, new int[] {6}, new int[] {com.garvovel.lasting.R.layout.layout_small_progress});
    sViewsWithIds = new SparseIntArray();
    // Views found by resource id take slots 7 to 13.
    sViewsWithIds.put(com.garvovel.lasting.R.id.scroll_container, 7);
    sViewsWithIds.put(com.garvovel.lasting.R.id.title, 8);
    sViewsWithIds.put(com.garvovel.lasting.R.id.my_info_container, 9);
    sViewsWithIds.put(com.garvovel.lasting.R.id.my_account, 10);
    sViewsWithIds.put(com.garvovel.lasting.R.id.my_partner_container, 11);
    sViewsWithIds.put(com.garvovel.lasting.R.id.other_options_container, 12);
    sViewsWithIds.put(com.garvovel.lasting.R.id.header_layout, 13);
  }

  public long mDirtyFlags = -1L;

  public MyAccountBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private MyAccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 5 title text, 13 header, 2 progress bar, 9 and 11 containers, 3 subtitle, 1
    // avatar, 6 included progress binding, 4 status text.
    super(bindingComponent, root, (TextView) bindings[5], (HeaderLayout) bindings[13], (ProgressBar) bindings[2], (LinearLayout) bindings[9], (LinearLayout) bindings[11], (TextView) bindings[3], (AppCompatImageView) bindings[1], (ContainerBinding2) bindings[6], (TextView) bindings[4]);
    ((TextView) bindings[5]).setTag(null);
    ((ProgressBar) bindings[2]).setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((TextView) bindings[3]).setTag(null);
    ((AppCompatImageView) bindings[1]).setTag(null);
    if (this.includedLayout != null) {
      setContainedBinding(this.includedLayout);
    }
    ((TextView) bindings[4]).setTag(null);
    root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MyAccountViewModel viewModel = this.viewModel;
    // 0x1d is 0x1 | 0x4 | 0x8 | 0x10: either LiveData changed, the view model changed, or
    // everything was invalidated.
    long resultFlags = dirtyFlags & 0x1dL;
    Resource<ImageInfo> imageInfoValue;
    Resource<User> userValue;
    String imageUrl;
    boolean userNotLoading;
    boolean hasImageUrl;
    boolean userLoading;
    Resource.Status imageStatus;
    boolean imageLoading;
    User user;
    String pairButtonText;
    boolean notPaired;
    boolean imageNotLoading;

    if (resultFlags != 0) {
        LiveData<Resource<ImageInfo>> imageInfoResult;
        LiveData<Resource<User>> userResult;
        if (viewModel != null) {
          // read viewModel.imageInfoResult()
          imageInfoResult = viewModel.imageInfoResult();
          // read viewModel.userResult()
          userResult = viewModel.userResult();
        }
        else {
          userResult = null;
          imageInfoResult = null;
        }
        // Registering on every pass moves the observers to the LiveData of the current view model.
        // With no view model, null is registered for both slots.
        updateLiveDataRegistration(0, imageInfoResult);
        updateLiveDataRegistration(2, userResult);

        if (imageInfoResult != null) {
          // read viewModel.imageInfoResult().getValue()
          imageInfoValue = imageInfoResult.getValue();
        }
        else {
          imageInfoValue = null;
        }
        if (userResult != null) {
          // read viewModel.userResult().getValue()
          userValue = userResult.getValue();
        }
        else {
          userValue = null;
        }

        ImageInfo localeImageInfo;
        if (imageInfoValue != null) {
          // read viewModel.imageInfoResult().getValue().data
          localeImageInfo = imageInfoValue.data;
        }
        else {
          localeImageInfo = null;
        }
        Resource.Status userStatus;
        if (userValue != null) {
          // read viewModel.userResult().getValue().status
          userStatus = userValue.status;
        }
        else {
          userStatus = null;
        }

        if (localeImageInfo != null) {
          // read viewModel.imageInfoResult().getValue().data.imageUrl
          imageUrl = localeImageInfo.getImageUrl();
        }
        else {
          imageUrl = null;
        }

        // A null status, when no user result has arrived yet, counts as not loading.
        userNotLoading = userStatus != Resource.Status.LOADING;
        if (resultFlags != 0) {
            if (userNotLoading) {
                    // Bit 0x40 records a user result that is not loading. Further down it makes
                    // the image's loading state be re-read.
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        hasImageUrl = imageUrl != null;
        if ((dirtyFlags & 0x1dL) != 0) {
            if (hasImageUrl) {
                    // 0x400 marks an image URL from imageInfoResult. 0x200 marks its absence and
                    // makes the profile URL be read further down as the fallback.
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }

        // 0x1c is 0x4 | 0x8 | 0x10. A change to the image result alone (0x1) does not recompute
        // the user-derived values.
        long userFlags = dirtyFlags & 0x1cL;
        userLoading = userFlags != 0 && userStatus == Resource.Status.LOADING;
        // 0x19 is 0x1 | 0x8 | 0x10, the image-related triggers.
        if ((dirtyFlags & 0x19L) != 0) {
            if (imageInfoValue != null) {
              // read viewModel.imageInfoResult().getValue().status
              imageStatus = imageInfoValue.status;
            }
            else {
              imageStatus = null;
            }
            imageLoading = imageStatus == Resource.Status.LOADING;
            imageNotLoading = imageStatus != Resource.Status.LOADING;
        }
        else {
            imageStatus = null;
            imageLoading = false;
            imageNotLoading = false;
        }

        if (userFlags != 0) {
            if (userValue != null) {
              // read viewModel.userResult().getValue().data
              user = userValue.data;
            }
            else {
              user = null;
            }
            boolean paired;
            if (user != null) {
              paired = user.isPaired();
            }
            else {
              paired = false;
            }
            if (userFlags != 0) {
              dirtyFlags |= paired ? 0x100L : 0x80L;
            }
            Resources resources;
            int textId;
            // A paired user gets the unpair text and an unpaired or missing user gets the pair-now
            // text, both looked up through the status text's resources.
            if (paired) {
              resources = this.statusText.getResources();
              textId = com.garvovel.lasting.R.string.unpair_account_button;
            }
            else {
              resources = this.statusText.getResources();
              textId = com.garvovel.lasting.R.string.pair_now_button;
            }
            pairButtonText = resources.getString(textId);
            notPaired = !paired;
        }
        else {
            user = null;
            notPaired = false;
            pairButtonText = null;
        }
    }
    else {
        userValue = null;
        user = null;
        notPaired = false;
        imageInfoValue = null;
        imageUrl = null;
        imageNotLoading = false;
        userLoading = false;
        pairButtonText = null;
        imageStatus = null;
        imageLoading = false;
        hasImageUrl = false;
        userNotLoading = false;
    }

    String profileImageURL;
    // The profile URL is read only when there is no image URL.
    if ((dirtyFlags & 0x200L) != 0) {
        if (userValue != null) {
          // The user is read again here because it is still null when only 0x1 was dirty. Example:
          // the image result changes with no URL, user stays null from the skipped user branch,
          // and this read recovers the user's profile URL.
          user = userValue.data;
        }
        if (user != null) {
          // read viewModel.userResult().getValue().data.profileImageURL()
          profileImageURL = user.getProfileImageURL();
        }
        else {
          profileImageURL = null;
        }
    }
    else {
        profileImageURL = null;
    }
    if ((dirtyFlags & 0x40L) != 0) {
        // Recomputes the image state when the image branch above was skipped. For example, when
        // only the user result changed (0x4), imageStatus is null, and this reads the current
        // image status instead of keeping false.
        imageNotLoading = (imageInfoValue != null ? imageInfoValue.status : imageStatus) != Resource.Status.LOADING;
    }

    long bindFlags = dirtyFlags & 0x1dL;
    boolean controlsEnabled;
    if (bindFlags != 0) {
        // Controls are enabled only when neither result is loading. For example, user SUCCESS with
        // image LOADING gives false.
        controlsEnabled = userNotLoading ? imageNotLoading : false;
        // the uploaded image takes precedence over the user's profile image
        if (hasImageUrl) {
          // A URL from imageInfoResult replaces the profile URL whenever one exists.
          profileImageURL = imageUrl;
        }
    }
    else {
        profileImageURL = null;
        controlsEnabled = false;
    }

    if (bindFlags != 0) {
      this.titleText.setEnabled(controlsEnabled);
      AppCompatImageView avatarImage = this.avatarImage;
      // The same default drawable serves as both placeholder and error image.
      Drawable defaultImage = ContextCompat.getDrawable(avatarImage.getContext(), com.garvovel.lasting.R.drawable.img_me_and_mine);
      NullChecks.checkNotNullParameter("defaultImage", defaultImage);
      // Glide is called only for a non-blank URL and a live context. Otherwise the avatar keeps
      // whatever it currently shows.
      if (profileImageURL != null && !StringsKt.isBlank(profileImageURL) && AppUtils.isContextAlive(avatarImage.getContext())) {
        // plain http addresses are upgraded to https outside the live build
        String url = !kotlin.text.StringsKt.endsWith("lc_live", "_live", false) && kotlin.text.StringsKt.startsWith(profileImageURL, "http://", false)
            ? StringsKt.replace(profileImageURL, "http://", "https://", false) : profileImageURL;
        // The request is started with submit() and no view target. The avatar is changed only
        // through the PlaceholderImageTarget listener, and the memory cache is skipped for this
        // load.
        com.bumptech.glide.Glide.with(avatarImage.getContext())
            .load(url).placeholder(defaultImage).error(defaultImage).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transform(new CircleCrop())
            .listener(new PlaceholderImageTarget(avatarImage, defaultImage)).submit();
      }
      this.statusText.setEnabled(controlsEnabled);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // While the image result is loading, the progress bar is shown and the avatar is disabled.
      BindingAdapters.setVisible(this.progressBar, imageLoading);
      this.avatarImage.setEnabled(imageNotLoading);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // The subtitle is visible only when the user is not paired, and the included layout shows
      // loading only while the user result loads.
      BindingAdapters.setVisible(this.subtitleText, notPaired);
      this.includedLayout.setLoading(userLoading);
      TextBindingAdapter.setText(this.statusText, pairButtonText);
    }
    // The included progress layout binds after this binding's own views.
    executeBindingsOn(includedLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask read in executeBindings, so the next pass rebinds every view.
        mDirtyFlags = 0x10L;
    }
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
    boolean variableSet = true;
    // Only id 88 is accepted.
    if (88 == variableId) {
        setViewModel((MyAccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setViewModel(MyAccountViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(88);
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      // Local field 0 is the image LiveData (bit 0x1), 1 the included layout (0x2) and 2 the user
      // LiveData (0x4). Field id 0 means the whole object changed.
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          return false;
        }
        return onUserResultChanged(fieldId);
      }
      return onLoadingChanged(fieldId);
    }
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          changed = true;
      }
    }
    return changed;
  }

  /**
   * Marks local field 1 dirty only for field id 0.
   */
  public final boolean onLoadingChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  /**
   * Marks the user LiveData dirty only for field id 0.
   */
  public final boolean onUserResultChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }
}
