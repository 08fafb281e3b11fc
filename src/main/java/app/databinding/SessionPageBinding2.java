/*
 * Shows the first page of a Session inside a scroll view. The page's subtitle and content go to
 * two text views, and two containers are shown or hidden depending on whether a session and a page
 * exist. setSession, or setVariable with id 61, stores the session, sets dirty bit 1 and requests
 * a rebind; invalidateAll sets bit 2 instead. executeBindings takes and clears the flags under the
 * lock, and does all of its work only when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.data.session.Page;
import com.cyletix.lasting.data.session.Session;

import java.util.List;

import adapters.BindingAdapters;
import adapters.TextBindingAdapter;

public final class SessionPageBinding2 extends SessionDetailBinding2 {
   public long dirtyFlags;
   public final ConstraintLayout pageContainer;
   public final LinearLayout statusContainer;
   public SessionPageBinding2(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, null));
   }

   private SessionPageBinding2(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (TextView)bindings[3], (TextView)bindings[4], (NestedScrollView)bindings[0]);
      this.dirtyFlags = -1L;
      this.titleView.setTag((Object)null);
      this.subtitleView.setTag((Object)null);
      ConstraintLayout container = (ConstraintLayout)bindings[1];
      this.pageContainer = container;
      container.setTag((Object)null);
      LinearLayout status = (LinearLayout)bindings[2];
      this.statusContainer = status;
      status.setTag((Object)null);
      this.scrollView.setTag((Object)null);
      root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Session session = this.mSession;
      // Starts true and is cleared below unless a session is present (bit 8) and a first page was
      // found.
      boolean hasPage = true;
      boolean statusVisible = false;
      Page page = null;
      long bindingFlags = dirtyFlags & 3L;
      boolean hasSession;
      String subtitle;
      String content;
      if (bindingFlags != 0L) {
         List<Page> pages;
         if (session != null) {
            pages = session.getPages();
         } else {
            pages = null;
         }

         if (session != null) {
            hasSession = true;
         } else {
            hasSession = false;
         }

         // Bit 8 marks a present session and bit 4 an absent one. Both live only on the local
         // copy.
         if (bindingFlags != 0L) {
            if (hasSession) {
               dirtyFlags |= 8L;
            } else {
               dirtyFlags |= 4L;
            }
         }

         if (pages != null && !pages.isEmpty()) {
            // Only the first page is shown. A null or empty list means no page.
            page = pages.get(0);
         } else {
            page = null;
         }

         if (page != null) {
            content = page.getContent();
            subtitle = page.getSubtitle();
         } else {
            subtitle = null;
            content = null;
         }
      } else {
         content = null;
         subtitle = null;
         hasSession = false;
      }

      // Example: a session with pages [p1, p2] gives page p1 and keeps hasPage true. A session
      // with an empty list gives no page, so hasPage becomes false. A null session never sets bit
      // 8.
      if ((8L & dirtyFlags) == 0L || page == null) {
         hasPage = false;
      }

      long rebindFlags = dirtyFlags & 3L;
      // The status container therefore shows only when a session has at least one page. The page
      // container shows whenever a session is set.
      if (rebindFlags != 0L && hasSession) {
         statusVisible = hasPage;
      }

      if (rebindFlags != 0L) {
         // The title view receives the page's subtitle and the subtitle view receives its content.
         // With no page, both get null.
         TextBindingAdapter.setText(this.titleView, subtitle);
         TextBindingAdapter.setText(this.subtitleView, content);
         BindingAdapters.setVisible(this.pageContainer, hasSession);
         BindingAdapters.setVisible(this.statusContainer, statusVisible);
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
      if (61 == variableId) {
         this.setSession((Session)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setSession(Session session) {
      this.mSession = session;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(61);
      this.requestRebind();
   }
}
