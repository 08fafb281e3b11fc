/*
 * Binds a topic filter row (progress bar, horizontal chip scroller and chip group) to filterData
 * and chipsResult. Each setter stores its value, ORs a bit into mDirtyFlags (1 for chipsResult, 2
 * for filterData, 4 for invalidateAll) and requests a rebind. executeBindings then takes and
 * clears those bits under the lock. It recomputes the two visibility values when bit 2 or 4 is
 * set, and rebuilds the chips from the topic cells when the chip count no longer matches them.
 */
package app.databinding

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingComponent
import app.dialogs.ActionClickListener
import app.util.AppUtils
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.garvovel.lasting.R
import kv.j_2
import listeners.ValueCallback
import model.ClassTopicCell
import model.ClassesTopicsContainerCell
import ui.header.BaseHeaderCell

class TopicPillsBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FilterChipsBinding(
    component,
    view,
    bindings[3] as ProgressBar,
    bindings[1] as HorizontalScrollView,
    bindings[2] as ChipGroup
) {

    /**
     * Starts with all bits set, and init's invalidateAll narrows it to 4 before any pass runs.
     */
    var mDirtyFlags = -1L

    /**
     * mapBindings collects four views, and the primary constructor casts them by index: 0 is the
     * root layout, 1 the scroller, 2 the chip group and 3 the progress bar.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, mapBindings(component, view, 4, null, null))

    init {
        (bindings[0] as ConstraintLayout).setTag(null)
        this.progressBar.setTag(null)
        this.chipScroll.setTag(null)
        this.chipGroup.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    public override fun executeBindings() {
        var flags: Long
        // The bits are taken and cleared together, so a setter that runs mid-pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            flags = this.mDirtyFlags
            mDirtyFlags = 0L
        }
        val chipsResult = this.chipsResult
        val filterData = this.filterData
        var cells: List<ClassTopicCell>? = null
        var emptyPadding = false
        var hidden = false
        // Mask 7 covers any change, while mask 6 leaves out bit 1, so a new chipsResult alone
        // leaves both visibility values untouched.
        if ((flags and 7L) != 0L) {

            if (filterData != null) {
                cells = filterData.cells
            }

            if ((flags and 6L) != 0L)
                emptyPadding = if (cells != null)
                    cells.isEmpty()
                else
                    false

            if ((flags and 6L) != 0L)
                hidden = !emptyPadding

            if ((flags and 6L) != 0L) {
                if (filterData == null) flags = flags or 16L else flags = flags or 8L
            }
        }

        var show = false
        if ((flags and 8L) != 0L) {
            show = cells == null
        }
        if ((flags and 6L) != 0L) {

            val shouldShowProgress = if (show) true else filterData == null
            if ((flags and 6L) != 0L) {
                if (shouldShowProgress)
                    flags = flags or 64L
                else
                    flags = flags or 32L
            }
            if ((flags and 6L) != 0L) {
                // This overrides the progress value while data is missing, after hidden has
                // already been derived from the list's emptiness.
                if (shouldShowProgress) emptyPadding = true
            }
        }

        // Traced values for progress bar and scroller: null filterData gives true and true, an
        // empty list gives true and false, three topics give false and true, and filterData with
        // null cells gives true and true.
        if ((flags and 6L) != 0L) {
            j_2.p1(this.progressBar, emptyPadding)
            j_2.p1(this.chipScroll, hidden)
        }

        if ((flags and 7L) != 0L) {

            val hasCells = if (cells != null)
                cells.isNotEmpty()
            else
                false

            // Rebuild the chips when the group is empty or out of sync with the topics
            if (chipGroup.childCount == 0 && hasCells || (hasCells && chipGroup.childCount != cells?.size)) {
                // The condition needs a non-empty list, so an empty or null list keeps the old
                // chips. Three chips with three topics are also kept, even if the topics differ.
                chipGroup.removeAllViews()
                cells!!.forEach { topic ->
                    val chip = AppUtils.inflateBinding<SelectionBinding>(chipGroup, R.layout.cell_topic_pill, false)
                    chip.root.id = ViewCompat.generateViewId()
                    chip.setSelection(topic)
                    // The topic with id -1 starts checked.
                    if (topic.id == -1L){
                        (chip.root as Chip).isChecked = true
                    }
                    chip.root.setOnClickListener(
                        ActionClickListener(chipsResult, 5, topic))
                    chipGroup.addView(chip.root)
                }

            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 4 lies inside both masks, so the next pass recomputes visibility and chips just
            // as a filterData change would.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any?, localFieldId1: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            41 -> setChipsResult(variable as ValueCallback<BaseHeaderCell>?)
            7 -> setFilterData(variable as ClassesTopicsContainerCell?)
            else -> return false
        }
        return true
    }

    override fun setFilterData(filterData: ClassesTopicsContainerCell?) {
        this.filterData = filterData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(7)

        requestRebind()
    }

    override fun setChipsResult(chipsResult: ValueCallback<BaseHeaderCell>?) {
        this.chipsResult = chipsResult
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(41)

        requestRebind()
    }

}
