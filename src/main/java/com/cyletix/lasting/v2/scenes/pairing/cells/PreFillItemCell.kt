/*
 * Holds one pre-fill option for the pairing list: its type, a mutable selection flag and an
 * optional listener.
 */
package com.cyletix.lasting.v2.scenes.pairing.cells

import com.cyletix.lasting.v2.scenes.pairing.components.PreFillItemLayout
import com.cyletix.lasting.v2.scenes.pairing.data.PreFillType

data class PreFillItemCell(
    val type: PreFillType,
    var selected: Boolean = false,
    val listener: PreFillItemLayout.PreFillItemListener? = null
)
