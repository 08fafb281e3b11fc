package com.cyletix.lasting.legacy.ui.base

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * A row of tab buttons of which one is selected. Subclasses create the buttons, set the first
 * selection and show it.
 */
abstract class TabBar(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /** The selected button; null until a subclass sets one. */
    var currentSelection: TabButton? = null

    /** Selects the button of the given type. */
    abstract fun setButtonHighlighted(type: Int)

    /** Makes button the selection: the previous one is unhighlighted, button highlighted. */
    fun setButtonHighlighted(button: TabButton) {
        currentSelection?.setHighlighted(false)
        currentSelection = button
        button.setHighlighted(true)
    }

    /** A tap on a button selects it. */
    open fun buttonPressed(button: TabButton) {
        setButtonHighlighted(button)
    }

    /** One tab; type is the subclass's constant for it. */
    abstract class TabButton(val type: Int) {
        abstract fun setHighlighted(highlighted: Boolean)
    }
}
