/*
 * Maps a scrolling recommendations screen and hands ContentPanelBinding its three action text
 * views, its content layout and a footer included binding. No view values are computed here. Each
 * pass clears this binding's bits, and the remaining work goes to the footer binding through
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings. setVariable recognizes
 * id 45 and casts its value to Page without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import com.cyletix.lasting.data.session.Page;

public final class CoachRecommendationsBinding extends ContentPanelBinding  {

    /**
     * Sized for the eight slots that mapBindings fills below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        String[] buttons = {"layout_next_button"};
        int[] includes = {2};
        int[] layouts = {com.garvovel.lasting.R.layout.layout_next_button};
        // Inside the RelativeLayout at slot 1, the layout_next_button include is bound into slot
        // 2.
        sIncludes.setIncludes(
                1, buttons, includes, layouts);
        sViewsWithIds = new SparseIntArray();
        // These views are found by id into slots 3 to 7 and have no bindings of their own.
        sViewsWithIds.put(com.garvovel.lasting.R.id.content_layout, 3);
        sViewsWithIds.put(com.garvovel.lasting.R.id.title, 4);
        sViewsWithIds.put(com.garvovel.lasting.R.id.get_recommendations, 5);
        sViewsWithIds.put(com.garvovel.lasting.R.id.invite_partner, 6);
        sViewsWithIds.put(com.garvovel.lasting.R.id.activate_coach, 7);
    }

    public CoachRecommendationsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CoachRecommendationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here: activate_coach (7), content_layout (3), get_recommendations (5),
        // invite_partner (6), then the footer binding (2).
        super(bindingComponent, root,
                (TextView) bindings[7], (LinearLayout) bindings[3],
                (TextView) bindings[5], (TextView) bindings[6],
                (TitleTextBinding2) bindings[2]
        );
        // Cast to EmojiAppCompatTextView, which throws ClassCastException if slot 4 holds another
        // view type.
        EmojiAppCompatTextView title = (EmojiAppCompatTextView) bindings[4];

        ((ScrollView) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // The included layout is contained in this binding.
        ViewDataBinding footer = this.footerButton;
        // Links the footer binding to this one after the super call has stored it in footerButton.
        if (footer != null) {
            setContainedBinding(footer);
        }
        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        boolean variableSet = true;
        // Id 45 returns true after a cast to Page, which throws ClassCastException for other
        // types. Every other id returns false.
        if (45 == localFieldId) {
            Page page = (Page) object;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation, and invalidateAll passes it on to the footer so
                // both refresh together.
                mDirtyFlags = 0x4L;
        }
        footerButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's bits or the footer binding's own state say so.
        if (footerButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 sets bit 0x1. executeBindings clears that bit without
        // reading it.
        switch (localFieldId) {
            case 0: {
                TitleTextBinding2 binding = (TitleTextBinding2) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears its own bits and then runs the footer's bindings.
        executeBindingsOn(footerButton);
    }
}
