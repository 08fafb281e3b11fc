package wg

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The clear-text end icon of a [TextInputLayout] (material's ClearTextEndIconDelegate, which the
 * library keeps package-private): the field it clears and the icon refresh after a click.
 */
class d_2(private val layout: TextInputLayout) {
    val e: EditText? = layout.editText

    fun q() = layout.refreshEndIconDrawableState()
}
