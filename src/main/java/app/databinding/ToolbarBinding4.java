/*
 * Binds a HeaderCell to a toolbar made of an app bar, a content layout, a back button, an image
 * view for a close or forward drawable, a text view for close text, title and secondary-title
 * labels, and a divider. Variable id 7 stores the cell, sets dirty bit 1 and requests a rebind;
 * invalidateAll sets bit 2 instead. executeBindings takes and clears the flags under the lock,
 * then derives visibility flags, a drawable and colors from the cell. It applies them only when
 * bit 1 or 2 was set. The derived bits 4 to 0x800 are set on the local copy only and never stored.
 */
package app.databinding;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.NoWhenBranchMatchedException;

import adapters.BindingAdapters;
import adapters.NullChecks;
import app.dispatch.DispatchRunnable;
import util.DimensionUtils;
import ui.header.CloseType;
import ui.header.HeaderCell;
import ui.header.HeaderTheme;
import androidx.core.content.ContextCompat;
import adapters.TextBindingAdapter;
import app.text.TextColorUtils;

public final class ToolbarBinding4 extends ToolbarBinding3 {
   public static final SparseIntArray viewIdIndex;
   // Bit 0 marks a changed view model, bit 1 a full rebind.
   public long dirtyFlags;
   public ToolbarBinding4(DataBindingComponent component, View root) {
      // Slot 8 is found by view id through viewIdIndex. The other eight slots are found by their
      // binding tags.
      this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, viewIdIndex));
   }

   private ToolbarBinding4(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (AppCompatImageView)bindings[3], (AppBarLayout)bindings[0], (AppCompatImageView)bindings[7], (TextView)bindings[6], (ConstraintLayout)bindings[2], (TextView)bindings[4], (TextView)bindings[5], (View)bindings[1]);
      // The -1 is replaced by invalidateAll below, which leaves only the full-rebind bit.
      this.dirtyFlags = -1L;
      Toolbar toolbar = (Toolbar)bindings[8];
      this.backButton.setTag((Object)null);
      this.appBar.setTag((Object)null);
      this.avatarView.setTag((Object)null);
      this.titleView.setTag((Object)null);
      this.contentLayout.setTag((Object)null);
      this.subtitleView.setTag((Object)null);
      this.actionView.setTag((Object)null);
      this.divider.setTag((Object)null);
      root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
      this.invalidateAll();
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdIndex = ids;
      ids.put(com.garvovel.lasting.R.id.toolbar, 8);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      HeaderCell viewModel = this.mViewModel;
      String title = null;
      // bindingFlags holds bits 1 and 2. When both are clear, nothing below touches a view.
      long bindingFlags = dirtyFlags & 3L;
      CloseType closeType;
      HeaderTheme theme;
      boolean showStatusBarPlaceholder;
      boolean showClose;
      boolean showBack;
      String secondaryTitle;
      String closeText;
      Drawable closeDrawable;
      boolean titleVisible;
      boolean secondaryTitleVisible;
      if (bindingFlags != 0L) {
         // A null cell leaves every text and enum null and every flag false. The back button,
         // close views and labels then hide, the divider is set to GONE and the background falls
         // back to white.
         if (viewModel != null) {
            closeType = viewModel.getCloseType();
            theme = viewModel.getTheme();
            title = viewModel.getTitle();
            showStatusBarPlaceholder = viewModel.getShowStatusBarPlaceholder();
            showClose = viewModel.getShowClose();
            showBack = viewModel.getShowBack();
            secondaryTitle = viewModel.getSecondaryTitle();
            closeText = viewModel.getCloseText();
         } else {
            closeText = null;
            secondaryTitle = null;
            closeType = null;
            theme = null;
            showClose = false;
            showBack = false;
            showStatusBarPlaceholder = false;
         }

         if (bindingFlags != 0L) {
            if (showClose) {
               dirtyFlags = dirtyFlags | 8L | 0x20L;
            } else {
               dirtyFlags = dirtyFlags | 4L | 0x10L;
            }
         }

         boolean isCaret;
         // A null closeType is not CARET, so it gets the close drawable below.
         if (closeType == CloseType.CARET) {
            isCaret = true;
         } else {
            isCaret = false;
         }

         // TextUtils.isEmpty treats null and "" alike, so either one hides the matching label.
         boolean titleEmpty = TextUtils.isEmpty(title);
         boolean secondaryTitleEmpty = TextUtils.isEmpty(secondaryTitle);
         if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= isCaret ? 512L : 256L;
         }

         Context drawableContext;
         int drawableRes;
         if (isCaret) {
            drawableContext = this.avatarView.getContext();
            drawableRes = com.garvovel.lasting.R.drawable.ic_arrow_forward;
         } else {
            drawableContext = this.avatarView.getContext();
            drawableRes = com.garvovel.lasting.R.drawable.ic_close;
         }

         // The drawable is picked before visibility is known, so the close image view gets a
         // drawable even when it ends up hidden.
         closeDrawable = DimensionUtils.getDrawable(drawableContext, drawableRes);
         titleVisible = !titleEmpty;
         secondaryTitleVisible = !secondaryTitleEmpty;
      } else {
         closeText = null;
         secondaryTitle = null;
         closeDrawable = null;
         closeType = null;
         theme = null;
         title = null;
         showClose = false;
         showBack = false;
         titleVisible = false;
         showStatusBarPlaceholder = false;
         secondaryTitleVisible = false;
      }

      // closeIconVisible needs showClose (bit 0x20) and any close type except TEXT, including
      // null. closeTextShown is the TEXT case under showClose (bit 8).
      boolean closeIconVisible = (0x20L & dirtyFlags) != 0L && closeType != CloseType.TEXT;
      boolean closeTextShown;
      if ((dirtyFlags & 8L) != 0L && closeType == CloseType.TEXT) {
         closeTextShown = true;
      } else {
         closeTextShown = false;
      }

      long closeFlags = dirtyFlags & 3L;
      if (closeFlags != 0L) {
         // Repeats the showClose test on the rebind path, so both flags are false whenever
         // showClose is false.
         if (!showClose) {
            closeTextShown = false;
         }

         if (!showClose) {
            closeIconVisible = false;
         }

         if (closeFlags != 0L) {
            if (closeTextShown) {
               dirtyFlags = dirtyFlags | 0x80L | 0x800L;
            } else {
               dirtyFlags = dirtyFlags | 0x40L | 0x400L;
            }
         }
      } else {
         closeTextShown = false;
         closeIconVisible = false;
      }

      // With the TEXT close type, a non-null closeText shows as text and a null one falls back to
      // the drawable. Example: showClose true, TEXT and closeText "Done" give closeTextVisible
      // true, closeImageVisible false and closeIconVisible false. showClose true with CARET gives
      // only closeIconVisible true, with ic_arrow_forward.
      boolean closeTextVisible = (dirtyFlags & 0x80L) != 0L && closeText != null;
      boolean closeImageVisible = (dirtyFlags & 0x800L) != 0L && closeText == null;
      long rebindFlags = dirtyFlags & 3L;
      if (rebindFlags != 0L) {
         if (!closeTextShown) {
            closeTextVisible = false;
         }

         if (!closeTextShown) {
            closeImageVisible = false;
         }
      } else {
         closeTextVisible = false;
         closeImageVisible = false;
      }

      if (rebindFlags != 0L) {
         AppCompatImageView backButton = this.backButton;
         NullChecks.checkNotNullParameter("imageButton", backButton);
         Context backContext = backButton.getContext();
         NullChecks.checkNotNullExpressionValue("imageButton.context", backContext);
         // SRC_IN keeps the drawable's shape and replaces its colors with the one resolved from
         // theme.
         backButton.setColorFilter(TextColorUtils.ColorResolver.resolveColor(backContext, theme), PorterDuff.Mode.SRC_IN);
         BindingAdapters.setVisibleOrInvisible(this.backButton, showBack);
         // The close image view gets two visibility calls in this order: first from
         // closeImageVisible, then from closeIconVisible after its tint is set.
         BindingAdapters.setImageDrawable(this.avatarView, closeDrawable);
         BindingAdapters.setVisible(this.avatarView, closeImageVisible);
         AppCompatImageView avatarView = this.avatarView;
         NullChecks.checkNotNullParameter("imageButton", avatarView);
         Context closeContext = avatarView.getContext();
         NullChecks.checkNotNullExpressionValue("imageButton.context", closeContext);
         avatarView.setColorFilter(TextColorUtils.ColorResolver.resolveColor(closeContext, theme), PorterDuff.Mode.SRC_IN);
         BindingAdapters.setVisibleOrInvisible(this.avatarView, closeIconVisible);
         // The close text goes to titleView, which shows only when closeTextVisible is true.
         TextBindingAdapter.setText(this.titleView, closeText);
         BindingAdapters.setVisible(this.titleView, closeTextVisible);
         View contentLayout = this.contentLayout;
         NullChecks.checkNotNullParameter("container", contentLayout);
         Context containerContext = contentLayout.getContext();
         NullChecks.checkNotNullExpressionValue("container.context", containerContext);
         int backgroundColor;
         // DARK maps to black, TRANSPARENT to transparent, and LIGHT or a null theme to white. A
         // constant not listed here throws NoWhenBranchMatchedException.
         if (theme != null) {
            switch (theme) {
               case DARK:
                  backgroundColor = ContextCompat.getColor(containerContext, com.garvovel.lasting.R.color.black);
                  break;
               case TRANSPARENT:
                  backgroundColor = ContextCompat.getColor(containerContext, android.R.color.transparent);
                  break;
               case LIGHT:
                  backgroundColor = ContextCompat.getColor(containerContext, com.garvovel.lasting.R.color.white);
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }
         } else {
            backgroundColor = ContextCompat.getColor(containerContext, com.garvovel.lasting.R.color.white);
         }

         contentLayout.setBackgroundColor(backgroundColor);
         // The cell's title goes to subtitleView and its secondary title to actionView. Each is
         // hidden when empty and colored from theme.
         TextBindingAdapter.setText(this.subtitleView, title);
         BindingAdapters.setVisible(this.subtitleView, titleVisible);
         TextColorUtils.applyTextColor(this.subtitleView, theme);
         TextBindingAdapter.setText(this.actionView, secondaryTitle);
         BindingAdapters.setVisible(this.actionView, secondaryTitleVisible);
         TextColorUtils.applyTextColor(this.actionView, theme);
         View divider = this.divider;
         NullChecks.checkNotNullParameter("view", divider);
         // View.post queues the runnable on the UI thread, so it runs after this pass.
         if (showStatusBarPlaceholder) {
            divider.post(new DispatchRunnable(divider, 10, theme));
         } else {
            // Without the placeholder, the divider is removed from layout at once, with no posted
            // work.
            divider.setVisibility(View.GONE);
         }
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Replaces all bits rather than adding one, so a pending bit 1 is dropped. Bit 2 alone
         // still makes executeBindings rebind everything.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Only variable id 7 is taken. The value is cast to HeaderCell, so a value of any other type
      // throws ClassCastException.
      if (7 == variableId) {
         this.mViewModel = (HeaderCell)variable;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(7);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
