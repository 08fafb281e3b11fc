/*
 * Binds a session page screen. It maps 15 views, including one included next-button layout, checks
 * that the audio player view holds every required child, and shows the page title in the subtitle
 * text. setPage stores the Page and sets flag 0x2, and invalidateAll sets 0x4 and invalidates the
 * included toolbarContent binding. executeBindings copies and clears the flags, writes the title
 * when 0x2 or 0x4 is set, then executes toolbarContent. The pending state and the lifecycle owner
 * of the included binding are forwarded along with this binding's own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import adapters.TextBindingAdapter;
import app.util.AppUtils;
import com.cyletix.lasting.data.session.Page;
import com.cyletix.lasting.legacy.ui.base.widgets.LastingScrollView;
import com.cyletix.lasting.legacy.ui.base.widgets.ProgressImageView;
import com.cyletix.lasting.legacy.ui.session.SessionAudioPlayerView;
import com.garvovel.lasting.R;

public final class SessionPageBinding extends PageBinding {

    /**
     * The view at index 1 includes layout_next_button, which is bound as index 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to indexes 4 and 6 to 14; index 4 is the audio player that the constructor
     * checks.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * 0x1 comes from a change in local field 0, 0x2 from setPage and 0x4 from invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1,
                new String[]{"layout_next_button"}, new int[]{5}, new int[]{R.layout.layout_next_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audio_player, 4);
        sViewsWithIds.put(R.id.scrollview, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.header_image, 8);
        sViewsWithIds.put(R.id.title_layout, 9);
        sViewsWithIds.put(R.id.audio_player_background, 10);
        sViewsWithIds.put(R.id.scroll_to_read_layout, 11);
        sViewsWithIds.put(com.garvovel.lasting.R.id.content, 12);
        sViewsWithIds.put(R.id.session_description_text, 13);
        sViewsWithIds.put(R.id.bibliography_button, 14);
    }

    public SessionPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SessionPageBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The order of the casts must match the superclass constructor's parameters; a view of
        // another type fails here with ClassCastException.
        super(bindingComponent, root,
                (AppCompatImageView) objects [10],
                (ConstraintLayout) objects [3],
                (TextView) objects [14],
                (TitleTextBinding2) objects [5],
                (RelativeLayout) objects [7],
                (AppCompatImageView) objects [8],
                (LinearLayout) objects [11],
                (LastingScrollView) objects [6],
                (RelativeLayout) objects [1],
                (EmojiAppCompatTextView) objects [13],
                (TextView) objects [2]);
        
        // the included audio player must contain all of its child views
        View audioPlayerView = (View) objects [4];
        View audioPlayer = audioPlayerView;
        // missingId always holds the id of the next child to look for, so when a lookup fails it
        // names the first absent child. For example, if play_button is found but
        // play_button_layout is not, the nested checks fall out with missingId set to
        // play_button_layout.
        int missingId = R.id.fast_forward_button;
        // The labeled block lets the innermost success jump past the exception; every failed
        // lookup falls through to the throw.
        checkAudioPlayer: {
            // A null audio player skips the whole check, and no exception is thrown.
            if (audioPlayer != null) {
                if ((ImageButton) AppUtils.findChildViewById(audioPlayerView, R.id.fast_forward_button) != null) {
                    missingId = R.id.play_button;
                    if ((RelativeLayout) AppUtils.findChildViewById(audioPlayerView, R.id.play_button) != null) {
                        missingId = R.id.play_button_layout;
                        if ((LinearLayout) AppUtils.findChildViewById(audioPlayerView, R.id.play_button_layout) != null) {
                            missingId = R.id.play_pause_image;
                            if ((AppCompatImageView) AppUtils.findChildViewById(audioPlayerView, R.id.play_pause_image)
                                    != null) {
                                missingId = R.id.progress_heart;
                                if ((ProgressImageView) AppUtils.findChildViewById(audioPlayerView, R.id.progress_heart)
                                        != null) {
                                    missingId = R.id.rewind_button;
                                    if ((ImageButton) AppUtils.findChildViewById(audioPlayerView, R.id.rewind_button)
                                            != null) {
                                        // The cast throws ClassCastException if the view at index
                                        // 4 is not a SessionAudioPlayerView.
                                        SessionAudioPlayerView sessionAudioPlayerView =
                                                (SessionAudioPlayerView) audioPlayerView;
                                        missingId = com.garvovel.lasting.R.id.time;
                                        if ((TextView) AppUtils.findChildViewById(audioPlayerView, com.garvovel.lasting.R.id.time)
                                                != null) {
                                            break checkAudioPlayer;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the missing id into its full resource name for the
                // message.
                String resourceName = audioPlayerView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Set only after the check, so a failed check throws before any flags or tags are touched.
        this.mDirtyFlags = -1L;
        if (this.toolbarContent != null) {
            setContainedBinding(this.toolbarContent);
        }
        this.rootLayout.setTag("sticky-hastransparancy");
        ((RelativeLayout) objects [0]).setTag(null);
        this.bottomBar.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x6 mask, so a full invalidation rewrites the subtitle.
                mDirtyFlags = 0x4L;
        }
        this.toolbarContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, once this binding's own
        // flags are clear.
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is stored; any other id returns false, and a value of another type
        // fails the cast.
        if (45 == variableId) {
            setPage((Page) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 with fieldId 0 sets 0x1. Because executeBindings tests 0x6, this
            // bit alone rewrites nothing, but it still makes hasPendingBindings true.
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pageTitle = null;
        Page page = mPage;
        // For example, after setPage(p) the flags are 0x2, 0x2 & 0x6 is nonzero, and subtitleText
        // gets p.getTitle(); after setPage(null) it gets null.
        if ((dirtyFlags & 0x6L) != 0) {



                // read page != null
                boolean pageIsNotNull = page != null;
            if(pageIsNotNull) {
                // read page.getTitle()
                pageTitle = page.getTitle();
            }
        }
            if ((dirtyFlags & 0x6L) != 0) {

                TextBindingAdapter.setText(this.subtitleText, pageTitle);
            }
        // The included binding is executed on every pass after the subtitle, whatever the flags
        // hold.
        executeBindingsOn(this.toolbarContent);
    }

    @Override
    public final void setPage(Page Page) {
        // The page is stored before 0x2 is flagged, so the requested rebind reads it;
        // notifyPropertyChanged(45) informs anyone observing this binding.
        this.mPage = Page;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }
}
