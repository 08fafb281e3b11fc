/*
 * A LinearLayout that inflates the key concept section layout into itself when it is created and
 * shows one KeyConceptContentSectionCell. It turns literal backslash-n sequences in the
 * description into real line breaks.
 */
package com.cyletix.lasting.v2.scenes.main.profile.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cyletix.lasting.common.base.BaseLinearLayout
import com.cyletix.lasting.databinding.CellKeyConceptSectionBinding
import com.cyletix.lasting.v2.scenes.main.profile.cells.KeyConceptContentSectionCell

class KeyConceptSection
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : BaseLinearLayout<KeyConceptContentSectionCell, CellKeyConceptSectionBinding>(context, attrs, defStyle, defStyleRes) {

    init {
        // Inflated with attachToRoot true, so the layout's views become children of this view.
        // mBinding must be set here because bind writes through it.
        val binding = CellKeyConceptSectionBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding = binding
    }

    override fun bind(cell: KeyConceptContentSectionCell) {
        // The description is set after the base bind, so this text takes precedence over any value
        // the base class gives it.
        super.bind(cell)

        // Turn escaped line breaks from the data into real ones
        mBinding.description.text = cell.description.replace("\\n", "\n")
    }
}
