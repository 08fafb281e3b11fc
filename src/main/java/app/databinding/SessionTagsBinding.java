/*
 * Fills a header row and a Flexbox of tag cards from a ContentTypeContainerCell and a
 * ChatEventListener. setModel and setVariable set dirty bits (1 for the session, 2 for the
 * container, 4 for a full refresh) and request a rebind. executeBindings clears the bits under the
 * lock, shows the header when a container is set, and fills the Flexbox with one card_content_type
 * binding per content type. Each card is given its own cell and the shared session.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.garvovel.lasting.R;

import java.util.List;

import ui.event.ChatEventListener;
import adapters.BindingAdapters;
import model.ContentTypeCell;
import model.ContentTypeContainerCell;
import app.util.AppUtils;

public final class SessionTagsBinding extends SessionTagsBaseBinding {

    /**
     * Maps R.id.title to slot 2, so mapBindings finds that view by its id; the array has three
     * slots, with 0 for headerRow and 1 for tagsContainer.
     */
    public static final SparseIntArray sparseTagIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public final LinearLayout headerRow;
    public final FlexboxLayout tagsContainer;

    static {
        sparseTagIds.put(com.garvovel.lasting.R.id.title, 2);
    }

    public SessionTagsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sparseTagIds));
    }

    private SessionTagsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        
        // the title view is resolved here but not handed to the base binding
        this.headerRow = (LinearLayout) bindings[0];
        this.headerRow.setTag(null);
        this.tagsContainer = (FlexboxLayout) bindings[1];
        this.tagsContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChatEventListener session = this.session;
        ContentTypeContainerCell contentTypeContainer = this.contentTypeContainer;

        // The header is shown only on a container change or full refresh with a non-null
        // container; a null container hides it.
        boolean showHeader = false;
        List<ContentTypeCell> contentTypes = null;

        // 7 covers any of the three bits, so a session-only change still reaches the inflation
        // step.
        long maskTag = flags & 7L;
        if (maskTag != 0L) {
            if ((flags & 6L) != 0L && contentTypeContainer != null) {
                showHeader = true;
            }
            if (contentTypeContainer != null) {
                contentTypes = contentTypeContainer.getContentTypes();
            }
        }

        if ((flags & 6L) != 0L) {
            BindingAdapters.setVisible(headerRow, showHeader);
        }

        if (maskTag != 0L) {
            ViewGroup container = tagsContainer;
            adapters.NullChecks.checkNotNullParameter("view", container);
            // the tags are only inflated once, into an empty container
            if (container.getChildCount() == 0) {
                // For example, a null or empty list hides the Flexbox, while three cells inflate
                // three cards. Later changes to session or container leave existing cards with the
                // values they were given.
                boolean empty = contentTypes == null || contentTypes.isEmpty();
                if (!empty) {
                    for (ContentTypeCell contentType : contentTypes) {
                        // Passing true attaches each inflated card to the Flexbox, and the
                        // returned binding is cast to BaseImageBinding.
                        BaseImageBinding binding = (BaseImageBinding) AppUtils.inflateBinding(
                                container, R.layout.card_content_type, true);
                        binding.setListener(contentType);
                        binding.setViewModel(session);
                    }
                } else {
                    AppUtils.hide(container);
                }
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
            // Assigning 4 replaces any pending bits, because a full refresh covers both variables.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object value, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 41 goes through setModel and id 7 stores the container with bit 2; any other id
        // returns false to show it was not handled.
        if (41 == variableId) {
            setModel((ChatEventListener) value);
            return true;
        }
        if (7 != variableId) {
            return false;
        }
        contentTypeContainer = (ContentTypeContainerCell) value;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
        return true;
    }

    @Override
    public final void setModel(ChatEventListener value) {
        this.session = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }
}
