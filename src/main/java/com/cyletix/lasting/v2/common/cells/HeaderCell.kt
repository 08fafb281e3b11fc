/*
 * Immutable header description: theme, close style, which of back, close and progress appear,
 * titles, elevation, bold title and click listeners. Every field has a default, so callers pass
 * only what differs and can derive variants with copy.
 */
package com.cyletix.lasting.v2.common.cells

import android.view.View

data class HeaderCell(
    val theme: HeaderTheme = HeaderTheme.LIGHT,
    val closeType: CloseType = CloseType.DEFAULT,
    val showClose: Boolean = false,
    val showBack: Boolean = false,
    val showProgress: Boolean = false,
    val title: String? = null,
    val secondaryTitle: String? = null,
    val elevation: Float = 0f,
    val boldTitle : Boolean = false,
    val backListener: View.OnClickListener? = null,
    val closeListener: View.OnClickListener? = null
)
