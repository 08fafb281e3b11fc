/*
 * Displays a text section whose binding is chosen by a layout code at construction; the item type
 * is Any, so any value can be bound. The short constructor keeps codes 1 to 3 as they are and
 * turns every other value into TYPE_RESULT.
 */
package app.answers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import app.databinding.TextBinding2
import app.databinding.TextWithImagesBinding
import app.databinding.TwoTextBinding2
import app.databinding.TwoTextBinding3
import app.ui.base.BindingLinearLayout

class SectionView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
    layout: Int
) : BindingLinearLayout<Any, ViewDataBinding>(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * TYPE_RESULT and any unknown code passed to the full constructor both fall through to
     * TwoTextBinding2; for example, layout 7 inflates TwoTextBinding2.
     */
    init {
        if (layout == TYPE_TEXT) {
            val inflater = LayoutInflater.from(context)
            mBinding = TextBinding2.inflate(inflater, this, true)
        } else if (layout == TYPE_CONCEPT) {
            val inflater = LayoutInflater.from(context)
            mBinding = TwoTextBinding3.inflate(inflater, this, true)
        } else if (layout == TYPE_EVENT) {
            val inflater = LayoutInflater.from(context)
            mBinding = TextWithImagesBinding.inflate(inflater, this, true)
        } else {
            val inflater = LayoutInflater.from(context)
            mBinding = TwoTextBinding2.inflate(inflater, this, true)
        }
    }

    constructor(context: Context, layout: Int) : this(
        context,
        null,
        0,
        0,
        if (layout == TYPE_TEXT) TYPE_TEXT
        else if (layout == TYPE_CONCEPT) TYPE_CONCEPT
        else if (layout == TYPE_EVENT) TYPE_EVENT
        else TYPE_RESULT
    )

    /**
     * Layout codes; 0 also serves as the fallback for unrecognised values.
     */
    companion object {
        private const val TYPE_RESULT = 0
        private const val TYPE_TEXT = 1
        private const val TYPE_CONCEPT = 2
        private const val TYPE_EVENT = 3
    }
}
