/*
 * Holds header settings as an immutable data class where every field has a default, so callers
 * name only the fields that differ. Variants come from the generated copy() function rather than
 * from mutation.
 */
package ui.header

import android.view.View
import com.cyletix.lasting.v2.components.HeaderLayout

/**
 * The listeners, both titles and closeText default to null, so a bare HeaderCell() has no
 * callbacks or text.
 */
data class HeaderCell(
    val theme: HeaderTheme = HeaderTheme.LIGHT,
    val closeType: CloseType = CloseType.DEFAULT,
    val closeText: String? = null,
    val showClose: Boolean = false,
    val showBack: Boolean = false,
    val showProgress: Boolean = false,
    val title: String? = null,
    val secondaryTitle: String? = null,
    val elevation: Float = 0f,
    val boldTitle: Boolean = false,
    val backListener: View.OnClickListener? = null,
    val closeListener: View.OnClickListener? = null,
    val scrollListener: HeaderLayout.IndexCallback? = null,
    val showStatusBarPlaceholder: Boolean = false
)
