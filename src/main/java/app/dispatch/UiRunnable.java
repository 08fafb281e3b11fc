/*
 * Runs one of three small UI actions chosen by id, each using one target object and one int value.
 * Id 0 passes value to a font callback's failure method, id 1 tints a header icon with the color
 * resource value, and every other id scrolls an activities list to position value and clears the
 * selected activity id.
 */
package app.dispatch;

import activities.ActivitiesFragment;

import android.graphics.PorterDuff;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;

import compat.ContextColors;

import databinding.ActivitiesBinding;
import databinding.HeaderLayoutBinding;

import runtime.Intrinsics;

public final class UiRunnable implements Runnable {
    public final int value;
    public final Object target;
    public final int id;

    public UiRunnable(int value, int id, Object target) {
        this.id = id;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                ((FontResources.FontCallback) this.target).onFontRetrievalFailed(this.value);
                return;
            case 1:
                HeaderLayout headerLayout = (HeaderLayout) this.target;
                int defaultValue = HeaderLayout.defaultValue;
                // SRC_IN keeps the icon's shape and fills it with the resolved color, so value
                // must be a color resource id.
                Intrinsics.checkNotNullParameter("this$0", headerLayout);
                ((HeaderLayoutBinding) headerLayout.getMBinding()).icon.setColorFilter(ContextColors.getColor(headerLayout.getContext(), this.value), PorterDuff.Mode.SRC_IN);
                return;
            default:
                ActivitiesFragment fragment = (ActivitiesFragment) this.target;
                int defaultPosition = ActivitiesFragment.defaultPosition;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                ViewDataBinding viewDataBinding = fragment.binding;
                // checkNotNull throws if the fragment's binding is null, before any scroll is
                // attempted.
                Intrinsics.checkNotNull(viewDataBinding);
                ((ActivitiesBinding) viewDataBinding).activityList.scrollToPosition(this.value);
                // The selection is cleared only after the scroll has been requested.
                fragment.selectedActivityId = null;
                return;
        }
    }
}
