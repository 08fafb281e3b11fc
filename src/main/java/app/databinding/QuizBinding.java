/*
 * Binds six flags and a page (pinned, partner added, page, expanded, booked, live) onto a layout
 * with three included bindings: header, actions and footer. Setters and onFieldChange set dirty
 * bits. executeBindings reads them, derives intermediate bits, and pushes the page title to the
 * header, the expanded flag to the actions toggle, the pinned flag to the footer, and a computed
 * visibility to the footer root. It then runs each include's pending bindings. The includes share
 * this binding's lifecycle owner, invalidation and pending checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyletix.lasting.data.session.Page;
import com.garvovel.lasting.R;
import adapters.BindingAdapters;

public final class QuizBinding extends SessionCardBinding {

    /**
     * There are eight slots. The static block places the two layouts under root index 0 in slots 3
     * and 4, and the banner include under index 1 in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts SUB_INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bits: 1, 2 and 4 are watched fields 0 to 2. Then 8 pinned, 16 partner added, 32 page, 64
     * expanded, 128 booked, 256 live and 512 full rebind. Derived bits from 0x400 up exist only in
     * the local copy.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean pinned = this.mIsPinned;
        boolean partnerAdded = this.mIsPartnerAdded;
        Page page = this.mPage;
        boolean expanded = this.mIsExpanded;
        boolean booked = this.mIsBooked;
        boolean live = this.mIsLive;
        boolean notPartnerAdded;
        // 0x3d0 covers partner added, expanded, booked, live and full rebind, which are all the
        // inputs of the footer's visibility.
        if ((dirtyFlags & 0x3d0L) != 0L) {
            if ((dirtyFlags & 0x400L) != 0L) {
                dirtyFlags |= partnerAdded ? 32768L : 16384L;
            }
            notPartnerAdded = !partnerAdded;
            if ((dirtyFlags & 0x3d0L) != 0L) {
                dirtyFlags |= notPartnerAdded ? 8192L : 4096L;
            }
        } else {
            notPartnerAdded = false;
        }
        // 0x220 means page or full rebind changed. A null page gives a null title.
        String title = (dirtyFlags & 0x220L) != 0L && page != null ? page.getTitle() : null;
        long stateDirty = dirtyFlags & 0x3d0L;
        // From here on, booked means "booked or no partner added", so a card without a partner
        // gets the footer as if it were booked.
        if (stateDirty != 0L) {
            if (notPartnerAdded) {
                booked = true;
            }
            if (stateDirty != 0L) {
                if (booked) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            booked = false;
        }
        boolean notExpanded;
        if ((dirtyFlags & 0x20000L) != 0L) {
            notExpanded = !expanded;
        } else {
            notExpanded = false;
        }
        long showDirty = dirtyFlags & 0x3d0L;
        boolean showFooter;
        // showFooter means booked and not expanded. 0x800 marks it true and 0x400 false, and 0x400
        // opens the live branch below.
        if (showDirty != 0L) {
            if (booked) {
                showFooter = notExpanded;
            } else {
                showFooter = false;
            }
            if (showDirty != 0L) {
                if (showFooter) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            showFooter = false;
        }
        long liveDirty = dirtyFlags & 0x400L;
        // Live only counts when a partner is added. 0x80000 marks the result as true.
        if (liveDirty != 0L) {
            if (!partnerAdded) {
                live = false;
            }
            if (liveDirty != 0L) {
                if (live) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            live = false;
        }
        long footerDirty = dirtyFlags & 0x3d0L;
        // In net terms, the footer is visible when not expanded and (booked or no partner or
        // live). Example: partner added, not booked, live, not expanded. showFooter is false,
        // 0x400 is set, live stays true and 0x80000 is set, so the footer shows. Expanding the
        // card hides it.
        boolean footerVisible = footerDirty != 0L ? showFooter ? true
                : (0x400L & dirtyFlags) == 0L || !live ? false
                : (dirtyFlags & 0x80000L) != 0L ? !expanded : notExpanded
                : false;
        if ((dirtyFlags & 0x220L) != 0L) {
            this.header.setTitle(title);
        }
        // 0x240 means expanded or full rebind changed. The 0x208 test below means pinned or full
        // rebind changed.
        if ((0x240L & dirtyFlags) != 0L) {
            this.actions.setToggleEnabled(expanded);
        }
        if (footerDirty != 0L) {
            BindingAdapters.setVisible(this.footer.getRoot(), footerVisible);
        }
        if ((dirtyFlags & 0x208L) != 0L) {
            this.footer.setSubtitle(pinned);
        }
        // The includes run their own updates after the values above have been pushed into them.
        executeBindingsOn(this.header);
        executeBindingsOn(this.footer);
        executeBindingsOn(this.actions);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.actions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 is in every mask that executeBindings tests (0x3d0, 0x220, 0x240, 0x208), so the
            // next pass rewrites all views. Each include is also invalidated.
            this.dirtyFlags = 512L;
        }
        this.header.invalidateAll();
        this.footer.invalidateAll();
        this.actions.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Watched field 0 sets bit 1. Field 1 goes to the banner handler (bit 2) and field 2 to
        // the next-button handler (bit 4). Only fieldId 0 counts. executeBindings tests none of
        // these three bits, so such a change only reruns the includes.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeNextButton(fieldId);
            }
            return onChangeQuizBanner(fieldId);
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.actions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing. A null Boolean throws NullPointerException when it is
        // unboxed.
        if (5 == variableId) {
            setPinned((Boolean) variable);
        } else if (38 == variableId) {
            setPartnerAdded((Boolean) variable);
        } else if (45 == variableId) {
            setPage((Page) variable);
        } else if (75 == variableId) {
            setExpanded((Boolean) variable);
        } else if (23 == variableId) {
            setBooked((Boolean) variable);
        } else {
            if (22 != variableId) {
                return false;
            }
            setLive((Boolean) variable);
        }
        return true;
    }

    @Override
    public final void setPinned(boolean pinned) {
        // Each setter stores its field, sets its bit under the lock, notifies with its variable
        // id, then requests a rebind.
        this.mIsPinned = pinned;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setLive(boolean live) {
        this.mIsLive = live;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void setBooked(boolean booked) {
        this.mIsBooked = booked;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public final void setPartnerAdded(boolean partnerAdded) {
        this.mIsPartnerAdded = partnerAdded;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void setPage(Page page) {
        this.mPage = page;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void setExpanded(boolean expanded) {
        this.mIsExpanded = expanded;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    static {
        String[] footerLayouts = {"layout_next_button", "layout_done_footer"};
        // Index 0 is the root ConstraintLayout and index 1 the LinearLayout in slot 1. Each
        // includes array pairs a layout name with its slot and layout resource.
        SUB_INCLUDES.setIncludes(0, footerLayouts, new int[]{3, 4},
                new int[]{R.layout.layout_next_button, R.layout.layout_done_footer});
        String[] bannerLayouts = {"quiz_banner_layout"};
        SUB_INCLUDES.setIncludes(1, bannerLayouts, new int[]{2}, new int[]{R.layout.quiz_banner_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.scrollview, 5);
        VIEWS_WITH_IDS.put(R.id.quiz_items_container, 6);
        VIEWS_WITH_IDS.put(R.id.barrier, 7);
    }

    public QuizBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, SUB_INCLUDES, VIEWS_WITH_IDS));
    }

    // Takes the views already mapped from the layout
    private QuizBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 2, 4, 3 and 6 are passed to the base class. Slots 5 and 7 are only located by id.
        super(bindingComponent, view, (HeaderBinding3) bindings[2], (BaseToggleBinding) bindings[4],
                (TitleTextBinding2) bindings[3], (LinearLayout) bindings[6]);
        // Included layouts report back to this binding
        ViewDataBinding headerBinding = this.header;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ViewDataBinding actionsBinding = this.actions;
        if (actionsBinding != null) {
            setContainedBinding(actionsBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ViewDataBinding footerBinding = this.footer;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final boolean onChangeNextButton(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
            return true;
        }
    }

    public final boolean onChangeQuizBanner(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
            return true;
        }
    }

    /**
     * This and the setIs overrides below store nothing and set no bit, so they never trigger a
     * rebind.
     */
    @Override
    public final void setIsPinned(boolean isPinned) {
        // No variable of this layout takes this value.
    }

    @Override
    public final void setIsBooked(boolean isBooked) {
        // No variable of this layout takes this value.
    }

    @Override
    public final void setIsLive(boolean isLive) {
        // No variable of this layout takes this value.
    }

    @Override
    public final void setIsPartnerAdded(boolean isPartnerAdded) {
        // No variable of this layout takes this value.
    }

    @Override
    public final void setIsExpanded(boolean isExpanded) {
        // No variable of this layout takes this value.
    }
}
