package wg

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The password-toggle end icon of a [TextInputLayout] (material's PasswordToggleEndIconDelegate,
 * which the library keeps package-private): the field it masks and the icon refresh after a click.
 */
class t(private val layout: TextInputLayout) {
    val f: EditText? = layout.editText

    fun q() = layout.refreshEndIconDrawableState()
}
