/*
 * Binds one comparison-guide cell model to a row that shows pairing state, the user's sharing
 * toggle, both avatars, a combined names line, the completion date, an unread dot and a
 * prioritised status message, and it forwards six kinds of click to the listener held by that
 * model. State lives in mDirtyFlags: bit 2 marks a new model from setVariable, and bit 4 marks a
 * full invalidate. executeBindings reads and clears both bits under the instance lock before it
 * does anything else. Every bound value is recomputed from the model on each pass, but click
 * listeners are attached only on a pass that follows invalidateAll. Each ClickHandler carries a
 * version number, and onClick switches on that number.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import adapters.TextBindingAdapter
import adapters.BindingAdapters
import callback.ClickHandler
import util.DimensionUtils
import app.util.AppUtils
import com.cyletix.lasting.session.components.ComparisonGuideLayout
import com.garvovel.lasting.R
import session.cell.ComparisonGuideCell

/**
 * Takes sixteen view slots from mapBindings and passes ten of them to the base class by fixed
 * index, so the order of these casts must match the base constructor's parameters.
 */
class SharingStatusBinding private constructor(bindingComponent: DataBindingComponent, root: View,
            bindings: Array<Any?>
) : BaseItemBinding(bindingComponent, root,
            bindings[5] as TextView,
            bindings[6] as TextView,
            bindings[8] as TextView,
            bindings[12] as TextView,
            bindings[4] as TextView,
            bindings[3] as TextView,
            bindings[2] as TextView,
            bindings[9] as TextView,
            bindings[1] as ConstraintLayout,
            bindings[7] as TextView
), ClickHandler.ClickListener {
    /**
     * Starts at -1 so that every bit is set, but init replaces it with 4 through invalidateAll
     * before any bind runs.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val unreadIndicator: View
    @JvmField
    val statusText: TextView
    
    
    /**
     * All six handlers use this binding as their callback, and the number each one gets in init
     * decides the branch onClick takes.
     */
    @JvmField
    val noteClickListener: ClickHandler
    @JvmField
    val sharingClickListener: ClickHandler
    @JvmField
    val toggleClickListener: ClickHandler
    @JvmField
    val editClickListener: ClickHandler
    @JvmField
    val completeClickListener: ClickHandler
    @JvmField
    val labelClickListener: ClickHandler
    
    
    /**
     * Public entry point that maps the inflated root into a 16-slot array, using sViewsWithIds for
     * the extra ids.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds)) {
    }
    init {
        // Clears the tag each bound view carried for mapping, and root is then tagged with this
        // binding.
        this.unpairedLabel.setTag(null)
        this.completionDateLabel.setTag(null)
        this.primaryActionButton.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        this.unreadIndicator = bindings[10] as View
        this.unreadIndicator.setTag(null)
        this.statusText = bindings[11] as TextView
        this.statusText.setTag(null)
        this.backButton.setTag(null)
        this.namesText.setTag(null)
        this.userAvatar.setTag(null)
        this.partnerAvatar.setTag(null)
        this.sharingToggle.setTag(null)
        this.pairedContainer.setTag(null)
        this.dismissButton.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Version numbers map to actions in onClick: 1 skip, 2 and 5 dismiss, 3 primary action, 4
        // toggle sharing, 6 back.
        this.noteClickListener = ClickHandler(this, 5)
        this.sharingClickListener = ClickHandler(this, 6)
        this.toggleClickListener = ClickHandler(this, 2)
        this.editClickListener = ClickHandler(this, 1)
        this.completeClickListener = ClickHandler(this, 3)
        this.labelClickListener = ClickHandler(this, 4)
        // Runs last so that the first bind, with bit 4 set, both fills the views and attaches the
        // click listeners.
        invalidateAll()
    }
    
    /**
     * True while any dirty bit is set, that is, after setVariable or invalidateAll and before
     * executeBindings clears the bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }
    
    /**
     * Overwrites the flags rather than ORing into them, leaving only bit 4, and that single bit
     * passes both the 6 mask for values and the 4 mask for listeners.
     */
    override fun invalidateAll(): Unit {
        synchronized(this) {
                mDirtyFlags = 4
        }
        requestRebind();
    }
    
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false;
    }
    
    override fun setVariable(variableId: Int, value: Any?): Boolean  {
        var variableSet = true;
        when (variableId) {
        41 -> {
            // Stored without setting a dirty bit or requesting a rebind, so a new presenter alone
            // changes nothing on screen.
            mPresenter = value as ComparisonGuideLayout.ComparisonGuideListener?
        }
        7 -> {
            mModel = value as ComparisonGuideCell?
            synchronized(this) {
                // Bit 2 makes the next executeBindings recompute every view value but does not
                // re-attach listeners, which needs bit 4. For example, flags 0 become 2, 2 and 6
                // is nonzero, and 2 and 4 is zero.
                mDirtyFlags = mDirtyFlags or 2L
            }
            notifyPropertyChanged(7)
            requestRebind()
        }
        else -> variableSet = false
        }
        return variableSet;
    }
    
    /**
     * Reads mModel at click time, so a click reaches whichever model was set last; if the model or
     * its listener is null, the click does nothing.
     */
    override fun onClick(view: View, clickListenerVersion: Int): Unit {
        when (clickListenerVersion) {
            1 -> {
                val model = mModel
                if (model != null) {
                    val handler = model.listener
                    if (!(handler == null)) {
                        handler.onGuideSkip()
                    }
                }
            }
            2 -> {
                val model = mModel
                if (model != null) {
                    val handler = model.listener
                    if (!(handler == null)) {
                        handler.onGuideDismiss()
                    }
                }
            }
            3 -> {
                val model = mModel
                if (model != null) {
                    val handler = model.listener
                    if (!(handler == null)) {
                        handler.onGuidePrimaryAction()
                    }
                }
            }
            // Passes the opposite of the model's current sharing flag, so a shared session asks
            // for false and an unshared one asks for true; nothing here updates the toggle itself.
            4 -> {
                val model = mModel
                if (model != null) {
                    val handler = model.listener
                    if (!(handler == null)) {
                        handler.onGuideToggled(!(model.isUserSessionShared))
                    }
                }
            }
            5 -> {
                val model = mModel
                if (model != null) {
                    val handler = model.listener
                    if (!(handler == null)) {
                        handler.onGuideDismiss()
                    }
                }
            }
            6 -> {
                val model = mModel
                if (model != null) {
                    val handler = model.listener
                    if (!(handler == null)) {
                        handler.onGuideBack()
                    }
                }
            }
        }
    }
    
    /**
     * Snapshots and clears the dirty bits under the lock, so a setVariable that arrives mid-bind
     * sets fresh bits and schedules another pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val model = mModel
        
        var hasPartnerCompletedSession: Boolean = false
        var isPrimaryUser: Boolean = false
        var isUserSessionShared: Boolean = false
        var isPaired: Boolean = false
        var isPartnerComparisonAvailable: Boolean = false
        var completionDate: String? = null
        var notesCount: Int = 0
        var hasUnreadComparison: Boolean = false
        var userName: String? = null
        var hasNames: Boolean = false
        var hasUnreadNotes: Boolean = false
        var notesTimeLabel: String? = null
        var partnerName: String? = null
        var isPartnerSessionShared: Boolean = false
        var partnerCircle: Drawable? = null
        var userCircle: Drawable? = null
        var sharingText: String? = null
        var sharingIcon: Drawable? = null
        var editIcon: Drawable? = null
        var completedOnText: String? = null
        var notPaired: Boolean = false
        var hasUserName: Boolean = false
        var hasPartnerName: Boolean = false
        // Bit 2 and bit 4 both mean the model must be re-read. With a null model every flag stays
        // false and every string stays null, which shows the unpaired layout.
        val modelFlags = dirtyFlags and 6L
        if (modelFlags != 0L) {
            if (model != null) {
                hasPartnerCompletedSession = model.hasPartnerCompletedSession
                isPrimaryUser = model.isPrimaryUser
                isUserSessionShared = model.isUserSessionShared
                isPaired = model.isPaired
                isPartnerComparisonAvailable = model.isComparisonAvailable
                completionDate = model.completionData
                notesCount = model.notesCount
                hasUnreadComparison = model.hasUnreadComparison
                userName = model.userName
                hasNames = model.hasNames
                hasUnreadNotes = model.hasUnreadNotes
                notesTimeLabel = model.notesTimeLabel
                partnerName = model.partnerName
                isPartnerSessionShared = model.isPartnerSessionShared
            }
            // Branch flags below are not read again
            if (modelFlags != 0L) {
                dirtyFlags = if (isPrimaryUser) {
                    dirtyFlags or 16L or 1024L
                } else {
                    dirtyFlags or 8L or 512L
                }
            }
            if ((dirtyFlags and 6L) != 0L) {
                dirtyFlags = if (isUserSessionShared) {
                    dirtyFlags or 16384L or 65536L
                } else {
                    dirtyFlags or 8192L or 32768L
                }
            }
            // Avatar colours swap with role: a primary user gets primary_user_circle on their own
            // avatar and secondary_user_circle on the partner's, and a non-primary user gets the
            // reverse.
            partnerCircle = DimensionUtils.getDrawable(partnerAvatar.context, if (isPrimaryUser) {R.drawable.secondary_user_circle} else {R.drawable.primary_user_circle})
            userCircle = DimensionUtils.getDrawable(userAvatar.context, if (isPrimaryUser) {R.drawable.primary_user_circle} else {R.drawable.secondary_user_circle})
            if (isUserSessionShared) {
                sharingText = sharingToggle.resources.getString(R.string.sharing_on_label)
            } else {
                sharingText = sharingToggle.resources.getString(R.string.sharing_off_label)
            }
            if (isUserSessionShared) {
                sharingIcon = DimensionUtils.getDrawable(sharingToggle.context, R.drawable.ic_complete_grey)
            } else {
                sharingIcon = DimensionUtils.getDrawable(sharingToggle.context, R.drawable.ic_off_grey)
            }
            notPaired = !isPaired
            // Formats the date into the completed-on resource string; this text is computed even
            // when the date label is hidden for an unpaired user.
            completedOnText = String.format(completionDateLabel.resources.getString(R.string.completed_on_p_label), completionDate)
            val userNameEmpty = TextUtils.isEmpty(userName)
            val noNames = !hasNames
            val partnerNameEmpty = TextUtils.isEmpty(partnerName)
            if ((dirtyFlags and 6L) != 0L) {
                dirtyFlags = dirtyFlags or (if (noNames) 4096L else 2048L)
            }
            // Avatar labels treat only null or empty names as missing, while the names line
            // further down also replaces blank ones. For example, a name of one space keeps the
            // space on the avatar but shows the default label on the names line.
            hasUserName = !userNameEmpty
            editIcon = if (noNames) DimensionUtils.getDrawable(namesText.context, R.drawable.ic_edit) else null
            hasPartnerName = !partnerNameEmpty
            if ((dirtyFlags and 6L) != 0L) {
                dirtyFlags = dirtyFlags or (if (hasUserName) 256L else 128L)
            }
            if ((dirtyFlags and 6L) != 0L) {
                dirtyFlags = dirtyFlags or (if (hasPartnerName) 64L else 32L)
            }
        }
        var partnerLabel: String? = null
        var userLabel: String? = null
        if ((dirtyFlags and 6L) != 0L) {
            // Falls back to the partner and you resource labels for the avatar text when the name
            // is empty.
            partnerLabel = if (hasPartnerName) partnerName else partnerAvatar.resources.getString(R.string.partner_label)
            userLabel = if (hasUserName) userName else userAvatar.resources.getString(R.string.you_label)
        }
        if ((dirtyFlags and 6L) != 0L) {
            BindingAdapters.setVisible(unpairedLabel, notPaired)
            TextBindingAdapter.setText(completionDateLabel, completedOnText)
            BindingAdapters.setVisible(completionDateLabel, isPaired)
            BindingAdapters.setVisible(primaryActionButton, notPaired)
            (unreadIndicator.parent as View).visibility = View.VISIBLE
            if (!isPaired) {
                unreadIndicator.visibility = View.GONE
            } else if (!isUserSessionShared) {
                unreadIndicator.visibility = View.GONE
            } else if (isUserSessionShared && !isPartnerSessionShared) {
                unreadIndicator.visibility = View.GONE
            } else if (!hasPartnerCompletedSession) {
                unreadIndicator.visibility = View.GONE
            } else if (hasUnreadNotes) {
                unreadIndicator.visibility = View.VISIBLE
            } else if (hasUnreadComparison) {
                unreadIndicator.visibility = View.VISIBLE
            } else {
                unreadIndicator.visibility = View.GONE
            }
            (statusText.parent as View).visibility = View.VISIBLE
            // The first matching case wins: not paired, partner not finished, user sharing off,
            // partner sharing off, unread notes, unread comparison, then any notes. If none match,
            // the whole status row is hidden. The parent was made visible just above so that a row
            // hidden on an earlier pass comes back.
            if (!isPaired) {
                statusText.text = statusText.context.getString(R.string.not_paired_with_partner)
            } else if (!hasPartnerCompletedSession) {
                statusText.text = statusText.context.getString(R.string.partner_not_completed_session_label)
            } else if (!isUserSessionShared) {
                statusText.text = statusText.context.getString(R.string.you_disabled_sharing_label)
            } else if (isUserSessionShared && !isPartnerSessionShared) {
                statusText.text = statusText.context.getString(R.string.partner_disabled_sharing_label)
            } else if (hasUnreadNotes) {
                // For example, notesCount 1 uses the singular string with only the time label,
                // while 3 passes "3" and the time label to the plural string.
                statusText.text = if (notesCount == 1) statusText.context.getString(R.string.note_unread_p_time_lapsed, notesTimeLabel) else statusText.context.getString(R.string.notes_unread_p_time_lapsed, notesCount.toString(), notesTimeLabel)
            } else if (hasUnreadComparison) {
                statusText.text = statusText.context.getString(R.string.unread_comparisons_label)
            } else if (notesCount > 0) {
                statusText.text = if (notesCount == 1) statusText.context.getString(R.string.note_added_p_time_lapsed, notesTimeLabel) else statusText.context.getString(R.string.notes_added_p_time_lapsed, notesCount.toString(), notesTimeLabel)
            } else {
                (statusText.parent as View).visibility = View.GONE
            }
            TextBindingAdapter.setDrawableEnd(namesText, editIcon)
            // Blank names fall back to the default labels
            if (userName.isNullOrBlank()) {
                userName = namesText.context.getString(R.string.you_label)
            }
            if (partnerName.isNullOrBlank()) {
                partnerName = namesText.context.getString(R.string.partner_label)
            }
            // userName and partnerName already hold the default labels at this point wherever they
            // were null or blank.
            val namesLabel = namesText.context.getString(R.string.value_a_and_value_b_p_label, userName, partnerName)
            namesText.text = namesLabel
            userAvatar.background = userCircle
            AppUtils.setAvatarName(userAvatar, userLabel)
            partnerAvatar.background = partnerCircle
            AppUtils.setAvatarName(partnerAvatar, partnerLabel)
            TextBindingAdapter.setDrawableStart(sharingToggle, sharingIcon)
            TextBindingAdapter.setText(sharingToggle, sharingText)
            // Style 0 is normal and 1 is bold, so the toggle text is bold while sharing is off.
            sharingToggle.setTypeface(null, if ((isUserSessionShared)) {0} else {1})
            BindingAdapters.setVisible(pairedContainer, isPaired)
            // The dismiss button shows for any paired user, but it is clickable only when the
            // model reports a comparison available.
            dismissButton.setEnabled(isPartnerComparisonAvailable)
            BindingAdapters.setVisible(dismissButton, isPaired)
        }
        // Listeners are set only when bit 4 is present, which means on the first bind and after
        // invalidateAll; since they read mModel at click time, a new model needs no re-attach. The
        // primary action button triggers version 3, status text 5, back button 6, names text 1,
        // sharing toggle 4 and dismiss button 2.
        if (((dirtyFlags and 4.toLong())) != 0L) {
            primaryActionButton.setOnClickListener(completeClickListener)
            statusText.setOnClickListener(noteClickListener)
            backButton.setOnClickListener(sharingClickListener)
            namesText.setOnClickListener(editClickListener)
            sharingToggle.setOnClickListener(labelClickListener)
            dismissButton.setOnClickListener(toggleClickListener)
        }
    }
    
    /**
     * Registers three layout ids with mapBindings so that those views land in slots 13, 14 and 15
     * of the array.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.label_barrier, 13)
            sViewsWithIds.put(R.id.button_barrier, 14)
            sViewsWithIds.put(R.id.unread_container, 15)
        }
    }
}
